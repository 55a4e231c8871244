/*
 * Empty final class declaring no fields or methods; SubjectResultEncoder is its encoder.
 */
package vision.transport;

public final class SubjectResult {
}
