/*
 * Declares no fields or methods; an instance holds no data at all.
 */
package phenotype.auth;

public final class FlagsMessageBuilder {
}
