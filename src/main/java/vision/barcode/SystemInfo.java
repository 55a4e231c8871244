/*
 * Declares the SystemInfo value type that SystemInfoEncoder accepts; it holds no fields.
 */
package vision.barcode;

public final class SystemInfo {
}
