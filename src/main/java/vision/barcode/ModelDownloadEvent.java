/*
 * Declares the ModelDownloadEvent value type that ModelDownloadEventEncoder accepts; it has no
 * fields.
 */
package vision.barcode;

public final class ModelDownloadEvent {
}
