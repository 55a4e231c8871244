/*
 * Empty final class declaring no fields or methods; TranslateResultEncoder is its encoder.
 */
package vision.transport;

public final class TranslateResult {
}
