/*
 * Declares the RemoteModelInfo value type that RemoteModelInfoEncoder accepts; it holds no fields.
 */
package vision.barcode;

public final class RemoteModelInfo {
}
