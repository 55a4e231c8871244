/*
 * Declares no members; being final, it cannot be subclassed.
 */
package app.proto;

public final class NestedEntry {
}
