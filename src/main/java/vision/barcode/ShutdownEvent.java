/*
 * Declares the ShutdownEvent value type that ShutdownEventEncoder accepts; it holds no fields.
 */
package vision.barcode;

public final class ShutdownEvent {
}
