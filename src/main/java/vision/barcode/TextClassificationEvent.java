/*
 * Declares the TextClassificationEvent value type that its encoder accepts; it has no fields.
 */
package vision.barcode;

public final class TextClassificationEvent {
}
