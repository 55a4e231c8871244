/*
 * Abstract AbstractMap base; subclasses supply entrySet, and put, which is not overridden, throws
 * UnsupportedOperationException.
 */
package vision.barcode;

import java.util.AbstractMap;

public abstract class ReadOnlyMap extends AbstractMap {
}
