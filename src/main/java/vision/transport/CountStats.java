/*
 * A stats value type that EncoderRegistry pairs with CountStatsEncoder.
 */
package vision.transport;

public final class CountStats {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
