/*
 * Empty final class declaring no fields or methods; TextElementEncoder is its encoder.
 */
package vision.transport;

public final class TextElement {
}
