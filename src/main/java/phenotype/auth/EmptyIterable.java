/*
 * Iterable whose every iterator() call returns the shared EmptyIterator.INSTANCE.
 */
package phenotype.auth;

import java.util.Iterator;

public final class EmptyIterable implements Iterable<Object>
{
    @Override
    public final Iterator<Object> iterator()
    {
        return EmptyIterator.INSTANCE;
    }
}
