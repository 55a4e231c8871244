/*
 * A final class with no fields, constructors or methods of its own.
 */
package app.proto;

public final class NestedGroup {
}
