/*
 * An empty final class: no fields, methods or declared constructor.
 */
package app.proto;

public final class w4_2 {
}
