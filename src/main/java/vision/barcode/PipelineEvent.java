/*
 * Declares the PipelineEvent value type that PipelineEventEncoder accepts; it holds no fields.
 */
package vision.barcode;

public final class PipelineEvent {
}
