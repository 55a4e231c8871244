/*
 * Declares the NetworkInfo value type that NetworkInfoEncoder accepts; it holds no fields.
 */
package vision.barcode;

public final class NetworkInfo {
}
