/*
 * Declares the ValidationResultInfo value type that its encoder accepts; it has no fields.
 */
package vision.barcode;

public final class ValidationResultInfo {
}
