/*
 * Declares the ObjectCreateEvent value type that ObjectCreateEventEncoder accepts; it has no
 * fields.
 */
package vision.barcode;

public final class ObjectCreateEvent {
}
