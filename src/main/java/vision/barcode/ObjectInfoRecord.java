/*
 * Declares the ObjectInfoRecord value type that ObjectInfoRecordEncoder accepts; it has no fields.
 */
package vision.barcode;

public final class ObjectInfoRecord {
}
