/*
 * Makes an EventLogger from an entry, a sample count and a LatencySummary.
 */
package metrics;

import vision.barcode.EventLogger;
import vision.barcode.LatencySummary;

public interface LatencyEventFactory {
    EventLogger create(Object entry, int sampleCount, LatencySummary summary);
}
