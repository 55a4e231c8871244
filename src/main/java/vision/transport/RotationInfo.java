/*
 * Empty final class declaring no fields or methods; RotationInfoEncoder is its encoder.
 */
package vision.transport;

public final class RotationInfo {
}
