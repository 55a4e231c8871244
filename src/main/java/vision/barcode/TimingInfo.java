/*
 * Declares the TimingInfo value type that TimingInfoEncoder accepts; it holds no fields.
 */
package vision.barcode;

public final class TimingInfo {
}
