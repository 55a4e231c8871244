/*
 * Final class with no declared members; ModelDownloadInfoEncoder encodes its instances.
 */
package vision.transport;

public final class ModelDownloadInfo {
}
