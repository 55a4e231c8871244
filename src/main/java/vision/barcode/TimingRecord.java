/*
 * Declares the TimingRecord value type that TimingRecordEncoder accepts; it holds no fields.
 */
package vision.barcode;

public final class TimingRecord {
}
