/*
 * Set base whose list view is made once by createAsList and then reused.
 */
package vision.transport;

import java.util.AbstractSet;

public abstract class ImmutableSet extends AbstractSet {
    /**
     * Transient, so the cached view is not serialized and is rebuilt on first asList call.
     */
    private transient ImmutableList asList;

    public abstract ImmutableList createAsList();

    public abstract int copyIntoArray(Object[] dst);

    public ImmutableList asList() {
        ImmutableList list = this.asList;
        if (list == null) {
            list = createAsList();
            this.asList = list;
        }
        return list;
    }
}
