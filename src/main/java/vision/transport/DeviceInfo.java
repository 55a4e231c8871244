/*
 * Final class with no declared members; DeviceInfoEncoder encodes its instances.
 */
package vision.transport;

public final class DeviceInfo {
}
