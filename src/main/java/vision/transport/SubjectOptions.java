/*
 * Empty final class declaring no fields or methods; SubjectOptionsEncoder is its encoder.
 */
package vision.transport;

public final class SubjectOptions {
}
