/*
 * Declares the AccelerationInfo value type that AccelerationInfoEncoder accepts; it holds no
 * fields.
 */
package vision.transport;

public final class AccelerationInfo {
}
