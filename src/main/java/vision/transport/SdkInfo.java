/*
 * Empty final class declaring no fields or methods; SdkInfoEncoder is its encoder.
 */
package vision.transport;

public final class SdkInfo {
}
