/*
 * Final class with no declared members; AppInfoEncoder encodes its instances.
 */
package vision.transport;

public final class AppInfo {
}
