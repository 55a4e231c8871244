/*
 * Final class with no declared members; FssLoaderBinding is its encoder.
 */
package vision.transport;

public final class FaceContour {
}
