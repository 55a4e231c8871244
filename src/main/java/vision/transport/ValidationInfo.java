/*
 * Empty final class declaring no fields or methods; ValidationInfoEncoder is its encoder.
 */
package vision.transport;

public final class ValidationInfo {
}
