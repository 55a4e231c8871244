/*
 * Declares the ScannerUiEvent value type that ScannerUiEventEncoder accepts; it holds no fields.
 */
package vision.barcode;

public final class ScannerUiEvent {
}
