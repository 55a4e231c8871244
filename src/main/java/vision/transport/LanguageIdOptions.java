/*
 * Final class with no declared members; LanguageIdOptionsEncoder encodes its instances.
 */
package vision.transport;

public final class LanguageIdOptions {
}
