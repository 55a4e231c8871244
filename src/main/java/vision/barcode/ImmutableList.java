/*
 * Abstract ReadOnlyList subclass that adds no members of its own.
 */
package vision.barcode;

public abstract class ImmutableList extends ReadOnlyList {
}
