/*
 * Final class with no declared members; DocumentResultEncoder encodes its instances.
 */
package vision.transport;

public final class DocumentResult {
}
