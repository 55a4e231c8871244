/*
 * Final class with no declared members; LanguagePairEncoder encodes its instances.
 */
package vision.transport;

public final class LanguagePair {
}
