/*
 * Final class with no declared members; DownloadStatusEncoder encodes its instances.
 */
package vision.transport;

public final class DownloadStatus {
}
