/*
 * Record assembled from a LogRecordBuilder, holding an event, client info, two lists and a
 * ConfigHolder, with no setters.
 */
package vision.barcode;

public final class LogRecord {
    public final ModelInfo event;
    public final ClientInfo clientInfo;
    public final ReadOnlyList primary;
    public final ReadOnlyList secondary;
    public final ConfigHolder metadata;

    /**
     * Field references are copied from the builder once, so later reassignment of builder fields
     * does not reach this record, though the referenced objects are shared.
     */
    public LogRecord(LogRecordBuilder builder) {
        this.event = builder.event;
        this.clientInfo = builder.clientInfo;
        this.primary = builder.primary;
        this.secondary = builder.secondary;
        this.metadata = builder.metadata;
    }

    @Accessor
    public final ReadOnlyList getPrimary() {
        return this.primary;
    }

    @Accessor
    public final ReadOnlyList getSecondary() {
        return this.secondary;
    }

    @Accessor
    public final ConfigHolder getMetadata() {
        return this.metadata;
    }

    @Accessor
    public final ModelInfo getEvent() {
        return this.event;
    }

    @Accessor
    public final ClientInfo getClientInfo() {
        return this.clientInfo;
    }
}
