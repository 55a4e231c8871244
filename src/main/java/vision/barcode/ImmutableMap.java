/*
 * Abstract map base whose entrySet always throws UnsupportedOperationException, so AbstractMap
 * methods built on it fail unless overridden.
 */
package vision.barcode;

import java.util.AbstractMap;
import java.util.Set;

public abstract class ImmutableMap extends AbstractMap {
    @Override
    public Set entrySet() {
        throw new UnsupportedOperationException();
    }
}
