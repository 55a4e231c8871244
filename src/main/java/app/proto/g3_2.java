package app.proto;

/**
 * Marks a lite message or its builder.
 */
public interface g3_2 {
}
