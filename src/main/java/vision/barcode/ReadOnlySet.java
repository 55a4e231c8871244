/*
 * Adds a list view to ImmutableItemSet subclasses that is created on demand through createAsList
 * and then cached.
 */
package vision.barcode;

public abstract class ReadOnlySet extends ImmutableItemSet {
    /**
     * Marked transient, so it is not serialized; a deserialized set rebuilds it on first use.
     */
    private transient ReadOnlyList asList;

    public abstract ReadOnlyList createAsList();

    public ReadOnlyList asList() {
        ReadOnlyList list = this.asList;
        if (list == null) {
            list = createAsList();
            this.asList = list;
        }
        return list;
    }
}
