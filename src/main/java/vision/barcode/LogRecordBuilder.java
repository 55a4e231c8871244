/*
 * Gathers the parts of a log record in public mutable fields. build then passes this builder to
 * LogRecord's constructor.
 */
package vision.barcode;

public final class LogRecordBuilder {
    public ModelInfo event;
    public ClientInfo clientInfo;
    public ReadOnlyList primary;
    public ReadOnlyList secondary;
    public ConfigHolder metadata;

    public final LogRecord build() {
        return new LogRecord(this);
    }
}
