/*
 * Final class with no members; instances carry no state beyond identity.
 */
package phenotype.auth;

public final class FlagConfig {
}
