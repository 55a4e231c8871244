/*
 * Final class with no declared members; ObjectLabelEncoder encodes its instances.
 */
package vision.transport;

public final class ObjectLabel {
}
