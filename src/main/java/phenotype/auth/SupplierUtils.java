/*
 * Static factories for ValueSupplier: one returns a fixed value, and the other computes a value
 * once from a delegate and then reuses it across threads.
 */
package phenotype.auth;

public final class SupplierUtils {
    private SupplierUtils() {
    }

    public static <T> ValueSupplier<T> ofInstance(T instance) {
        // Returns the same instance on every get, null included.
        return () -> instance;
    }

    public static <T> ValueSupplier<T> memoize(ValueSupplier<T> delegate) {
        return new ValueSupplier<T>() {
            // Written only after value, so a thread that reads true through this volatile field
            // also sees the stored value.
            private volatile boolean initialized;
            private T value;

            @Override
            public T get() {
                if (!initialized) {
                    synchronized (this) {
                        if (!initialized) {
                            // A null result still counts as computed. If delegate.get throws,
                            // initialized stays false and the next get tries again.
                            value = delegate.get();
                            initialized = true;
                        }
                    }
                }
                return value;
            }
        };
    }
}
