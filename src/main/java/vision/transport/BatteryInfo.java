/*
 * Final class with no declared members; BatteryInfoEncoder encodes its instances.
 */
package vision.transport;

public final class BatteryInfo {
}
