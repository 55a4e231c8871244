/*
 * Its only constructor is private, so no instance ever exists.
 */
package common;

/**
 * Parameter type of the builders' marker constructors; always passed as null.
 */
public final class BuilderMarker {
    private BuilderMarker() {
    }
}
