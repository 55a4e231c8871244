/*
 * Wraps the single final MessageInfo reference that SchemaFactory gets from a default instance.
 */
package app.proto;

/**
 * A message type's schema: its default instance with the field info it answers through zzg.
 */
public final class MessageSchema {
    public final x1_2.MessageInfo info;

    public MessageSchema(x1_2.MessageInfo info) {
        this.info = info;
    }
}
