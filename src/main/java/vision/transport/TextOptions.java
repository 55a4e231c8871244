/*
 * Empty final class declaring no fields or methods; TextOptionsEncoder is its encoder.
 */
package vision.transport;

public final class TextOptions {
}
