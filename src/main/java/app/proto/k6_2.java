/*
 * Stores only the final message number passed to its constructor.
 */
package app.proto;

/**
 * Builder shared by several messages; the number tells which message it builds.
 */
public final class k6_2 implements g3_2 {
    public final int message;

    public k6_2(int message) {
        this.message = message;
    }
}
