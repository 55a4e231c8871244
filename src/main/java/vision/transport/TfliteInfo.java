/*
 * Empty final class declaring no fields or methods; TfliteInfoEncoder is its encoder.
 */
package vision.transport;

public final class TfliteInfo {
}
