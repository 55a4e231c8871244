package app.proto;

/**
 * Registry of extensions a message is parsed with.
 */
public class j1_2 {
}
