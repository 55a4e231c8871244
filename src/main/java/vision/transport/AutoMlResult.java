/*
 * Final class with no declared members; AutoMlResultEncoder encodes its instances.
 */
package vision.transport;

public final class AutoMlResult {
}
