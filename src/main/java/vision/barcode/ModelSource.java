/*
 * Declares the source type held by ModelDescriptor; it has no fields.
 */
package vision.barcode;

public final class ModelSource {
}
