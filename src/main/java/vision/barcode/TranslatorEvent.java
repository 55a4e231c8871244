/*
 * Declares the TranslatorEvent value type that TranslatorEventEncoder accepts; it holds no fields.
 */
package vision.barcode;

public final class TranslatorEvent {
}
