/*
 * Final class with no declared members; DigitalInkResultEncoder encodes its instances.
 */
package vision.transport;

public final class DigitalInkResult {
}
