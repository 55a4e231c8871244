/*
 * Empty final class declaring no fields, methods or constructors of its own.
 */
package vision.transport;

public final class ResultRecord {
}
