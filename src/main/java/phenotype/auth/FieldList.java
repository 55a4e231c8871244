/*
 * List subtype with no extra methods; MessageLiteBase.emptyList returns one backed by an
 * ArrayList.
 */
package phenotype.auth;

import java.util.List;

public interface FieldList<T> extends List<T> {
}
