/*
 * Declares the config type held by ModelDescriptor; it has no fields.
 */
package vision.barcode;

public final class ModelConfig {
}
