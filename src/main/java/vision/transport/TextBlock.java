/*
 * Empty final class declaring no fields or methods; TextBlockEncoder is its encoder.
 */
package vision.transport;

public final class TextBlock {
}
