/*
 * Empty final class declaring no fields or methods; PipelineStageEncoder is its encoder.
 */
package vision.transport;

public final class PipelineStage {
}
