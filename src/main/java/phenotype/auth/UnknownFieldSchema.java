/*
 * Abstract, member-less base typed by T and B; LiteUnknownFieldSchema extends it.
 */
package phenotype.auth;

public abstract class UnknownFieldSchema<T, B> {
}
