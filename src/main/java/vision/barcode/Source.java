/*
 * Declares an empty final type with no fields or methods.
 */
package vision.barcode;

public final class Source {
}
