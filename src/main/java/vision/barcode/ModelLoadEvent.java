/*
 * Declares the ModelLoadEvent value type that ModelLoadEventEncoder accepts; it holds no fields.
 */
package vision.barcode;

public final class ModelLoadEvent {
}
