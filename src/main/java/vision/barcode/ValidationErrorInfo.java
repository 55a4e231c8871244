/*
 * Declares the ValidationErrorInfo value type that ValidationErrorInfoEncoder accepts; it has no
 * fields.
 */
package vision.barcode;

public final class ValidationErrorInfo {
}
