/*
 * Abstract AbstractMap base that adds nothing, so subclasses still must supply entrySet.
 */
package vision.barcode;

import java.util.AbstractMap;

public abstract class ImmutableItemMap extends AbstractMap {
}
