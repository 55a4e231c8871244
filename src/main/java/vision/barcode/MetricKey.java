/*
 * Has no fields or equals, so as a LatencyTracker map key it matches only by identity.
 */
package vision.barcode;

public final class MetricKey {
}
