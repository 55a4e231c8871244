/*
 * Keeps only the message number; the marker and third constructor argument are not stored.
 */
package app.proto;

/**
 * Builder shared by several messages; the number tells which message it builds.
 */
public final class MessageBuilder implements g3_2 {
    public final int message;

    public MessageBuilder(Object marker, int message, Object unused) {
        this.message = message;
    }
}
