/*
 * Marker interface with no methods and no constants.
 */
package phenotype.auth;

public interface MessageType {
}
