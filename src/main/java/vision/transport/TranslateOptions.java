/*
 * Empty final class declaring no fields or methods; TranslateOptionsEncoder is its encoder.
 */
package vision.transport;

public final class TranslateOptions {
}
