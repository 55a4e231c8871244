/*
 * Empty final class declaring no fields or methods; SelfieOptionsEncoder is its encoder.
 */
package vision.transport;

public final class SelfieOptions {
}
