/*
 * Holds the payload taken from an InferenceEventBuilder's config field and exposes it through an
 * ExposedApi getter.
 */
package vision.barcode;

public final class PayloadHolder {
    public final EventPayload payload;

    public PayloadHolder(InferenceEventBuilder inferenceEventBuilder) {
        this.payload = inferenceEventBuilder.config;
    }

    @ExposedApi
    public final EventPayload getPayload() {
        return this.payload;
    }
}
