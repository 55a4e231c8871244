/*
 * Final class with no declared members; ApiCallInfoEncoder encodes its instances.
 */
package vision.transport;

public final class ApiCallInfo {
}
