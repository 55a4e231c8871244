/*
 * Final class with no declared members; AutoMlOptionsEncoder encodes its instances.
 */
package vision.transport;

public final class AutoMlOptions {
}
