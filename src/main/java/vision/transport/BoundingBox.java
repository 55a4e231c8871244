/*
 * Final class with no declared members; BoundingBoxEncoder encodes its instances.
 */
package vision.transport;

public final class BoundingBox {
}
