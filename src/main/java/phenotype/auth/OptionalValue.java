/*
 * Holds one final value, which may be null; no separate presence flag is kept.
 */
package phenotype.auth;

public final class OptionalValue<T> {
    public final T value;

    public OptionalValue(T value) {
        this.value = value;
    }
}
