/*
 * Declares the ModelValidationEvent value type that ModelValidationEventEncoder accepts; it holds
 * no fields.
 */
package vision.barcode;

public final class ModelValidationEvent {
}
