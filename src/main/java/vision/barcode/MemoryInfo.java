/*
 * Declares the MemoryInfo value type that MemoryInfoEncoder accepts; it holds no fields.
 */
package vision.barcode;

public final class MemoryInfo {
}
