/*
 * Collects long samples into a list per key, with keys kept in first-insertion order by the
 * LinkedHashMap. put appends to that key's list, creating it on first use. keySet returns the
 * map's live key view.
 */
package vision.barcode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The latency samples of one metric key, grouped by entry. */
public final class LatencyStats {
    private final Map<Object, List<Long>> samples = new LinkedHashMap<>();

    public final void put(Object key, long value) {
        samples.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }

    public final Set<Object> keySet() {
        return samples.keySet();
    }

    public final Collection<Long> get(Object key) {
        List<Long> values = samples.get(key);
        // An unknown key yields an immutable empty list rather than null, so callers can iterate
        // without a null check.
        return values == null ? Collections.emptyList() : values;
    }
}
