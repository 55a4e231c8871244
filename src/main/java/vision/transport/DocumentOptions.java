/*
 * Final class with no declared members; DocumentOptionsEncoder encodes its instances.
 */
package vision.transport;

public final class DocumentOptions {
}
