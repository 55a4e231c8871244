/*
 * Refuses both FieldAccessor operations: putLong and copyObject always throw
 * UnsupportedOperationException, so no value is ever written through this accessor.
 */
package phenotype.auth;

public final class LongFieldAccessor extends FieldAccessor {
    @Override
    public void putLong(Object target, long offset) {
        throw new UnsupportedOperationException();
    }

    @Override
    public <L> void copyObject(Object target, Object object, long offset) {
        throw new UnsupportedOperationException();
    }
}
