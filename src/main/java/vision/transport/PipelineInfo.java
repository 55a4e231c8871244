/*
 * Empty final class declaring no fields or methods; PipelineInfoEncoder is its encoder.
 */
package vision.transport;

public final class PipelineInfo {
}
