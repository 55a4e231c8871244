/*
 * Empty final class declaring no fields or methods; StorageInfoEncoder is its encoder.
 */
package vision.transport;

public final class StorageInfo {
}
