/*
 * Empty final class declaring no fields or methods; TextResultEncoder is its encoder.
 */
package vision.transport;

public final class TextResult {
}
