/*
 * Concrete UnknownFieldSchema using Object for both type parameters and adding no members.
 */
package phenotype.auth;

public final class LiteUnknownFieldSchema extends UnknownFieldSchema<Object, Object> {
}
