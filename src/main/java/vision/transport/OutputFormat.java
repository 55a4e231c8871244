/*
 * A format value type that EncoderRegistry pairs with OutputFormatEncoder.
 */
package vision.transport;

public final class OutputFormat {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
