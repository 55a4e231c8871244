/*
 * Fluent builder holding one EventPayload; build hands the builder itself to the PayloadHolder
 * constructor.
 */
package vision.barcode;

public final class InferenceEventBuilder {
    public EventPayload config;

    public final InferenceEventBuilder setConfig(EventPayload config) {
        this.config = config;
        return this;
    }

    public final PayloadHolder build() {
        return new PayloadHolder(this);
    }
}
