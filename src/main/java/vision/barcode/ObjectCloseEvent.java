/*
 * Declares the ObjectCloseEvent value type that ObjectCloseEventEncoder accepts; it has no fields.
 */
package vision.barcode;

public final class ObjectCloseEvent {
}
