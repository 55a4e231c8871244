/*
 * Declares the LanguageIdentificationEvent value type, which LanguageIdentificationEventEncoder
 * accepts; it has no fields.
 */
package vision.barcode;

public final class LanguageIdentificationEvent {
}
