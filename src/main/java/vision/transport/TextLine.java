/*
 * Empty final class declaring no fields or methods; TextLineEncoder is its encoder.
 */
package vision.transport;

public final class TextLine {
}
