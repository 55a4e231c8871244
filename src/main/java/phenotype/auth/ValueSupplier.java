/*
 * One-method supplier that SupplierUtils can wrap to fix or memoize values.
 */
package phenotype.auth;

public interface ValueSupplier<T> {
    T get();
}
