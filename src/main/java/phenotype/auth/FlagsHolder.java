/*
 * Read-only view of two flag states and a parsed FlagsMessage.
 */
package phenotype.auth;

public interface FlagsHolder {
    boolean isBlocked();
    boolean isEnabled();
    FlagsMessage getFlags();
}
