/*
 * Final class with no declared members; FaceLandmarkEncoder encodes its instances.
 */
package vision.transport;

public final class FaceLandmark {
}
