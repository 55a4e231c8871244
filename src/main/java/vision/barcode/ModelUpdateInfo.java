/*
 * Declares the ModelUpdateInfo value type that ModelUpdateInfoEncoder accepts; it holds no fields.
 */
package vision.barcode;

public final class ModelUpdateInfo {
}
