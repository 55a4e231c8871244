/*
 * Final class with no declared members; DigitalInkOptionsEncoder encodes its instances.
 */
package vision.transport;

public final class DigitalInkOptions {
}
