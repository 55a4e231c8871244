/*
 * Abstract subclass of ImmutableItemMap that adds no members of its own.
 */
package vision.barcode;

public abstract class RegularItemMap extends ImmutableItemMap {
}
