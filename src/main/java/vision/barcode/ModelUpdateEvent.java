/*
 * Declares the ModelUpdateEvent value type that ModelUpdateEventEncoder accepts; it has no fields.
 */
package vision.barcode;

public final class ModelUpdateEvent {
}
