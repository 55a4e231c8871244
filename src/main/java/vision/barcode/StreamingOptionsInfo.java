/*
 * Declares the StreamingOptionsInfo value type that its encoder accepts; it has no fields.
 */
package vision.barcode;

public final class StreamingOptionsInfo {
}
