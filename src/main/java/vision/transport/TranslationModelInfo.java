/*
 * Empty final class declaring no fields or methods; TranslationModelInfoEncoder is its encoder.
 */
package vision.transport;

public final class TranslationModelInfo {
}
