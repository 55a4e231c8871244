/*
 * Declares the SmartReplyEvent value type that SmartReplyEventEncoder accepts; it holds no fields.
 */
package vision.barcode;

public final class SmartReplyEvent {
}
