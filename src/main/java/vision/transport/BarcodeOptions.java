/*
 * Final class with no declared fields, constructors or methods of its own.
 */
package vision.transport;

public final class BarcodeOptions {
}
