/*
 * Declares the StreamingEvent value type that StreamingEventEncoder accepts; it holds no fields.
 */
package vision.barcode;

public final class StreamingEvent {
}
