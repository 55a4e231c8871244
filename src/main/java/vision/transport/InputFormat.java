/*
 * Final class with no declared members; InputFormatEncoder encodes its instances.
 */
package vision.transport;

public final class InputFormat {
}
