/*
 * Declares the ObjectInferenceEvent value type that ObjectInferenceEventEncoder accepts; it has no
 * fields.
 */
package vision.barcode;

public final class ObjectInferenceEvent {
}
