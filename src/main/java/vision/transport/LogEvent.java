/*
 * Mutable event carrying request options, a device id and metadata.
 */
package vision.transport;

public final class LogEvent {
    public RequestOptions requestOptions;
    /**
     * No setter is declared here, so the field is written directly.
     */
    public String deviceId;
    public Metadata metadata;

    public final void setRequestOptions(RequestOptions requestOptions) {
        this.requestOptions = requestOptions;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    /**
     * Calls build once at set time; a null builder throws NullPointerException.
     */
    public final void setMetadata(MetadataBuilder builder) {
        this.metadata = builder.build();
    }
}
