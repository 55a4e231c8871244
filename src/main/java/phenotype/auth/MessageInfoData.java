/*
 * Marker interface with no methods, returned by MessageFactory.createMessageInfo.
 */
package phenotype.auth;

public interface MessageInfoData {
}
