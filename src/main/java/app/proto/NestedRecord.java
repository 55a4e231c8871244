/*
 * Empty and final: it holds no state and defines no behaviour.
 */
package app.proto;

public final class NestedRecord {
}
