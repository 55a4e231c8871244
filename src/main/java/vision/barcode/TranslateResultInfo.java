/*
 * Declares the TranslateResultInfo value type that TranslateResultInfoEncoder accepts; it has no
 * fields.
 */
package vision.barcode;

public final class TranslateResultInfo {
}
