/*
 * Empty final class declaring no fields or methods; ScannerResultEncoder is its encoder.
 */
package vision.transport;

public final class ScannerResult {
}
