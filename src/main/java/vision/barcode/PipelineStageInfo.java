/*
 * Declares the PipelineStageInfo value type that PipelineStageInfoEncoder accepts; it has no
 * fields.
 */
package vision.barcode;

public final class PipelineStageInfo {
}
