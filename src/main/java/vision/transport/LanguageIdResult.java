/*
 * Final class with no declared members; LanguageIdResultEncoder encodes its instances.
 */
package vision.transport;

public final class LanguageIdResult {
}
