/*
 * Declares the StorageInfo value type that StorageInfoEncoder accepts; it holds no fields.
 */
package vision.barcode;

public final class StorageInfo {
}
