/*
 * A final class with no fields or methods, carrying no data.
 */
package vision.barcode;

public final class CameraInfo {
}
