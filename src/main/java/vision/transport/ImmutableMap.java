/*
 * Abstract map base with no members beyond AbstractMap's.
 */
package vision.transport;

import java.util.AbstractMap;

public abstract class ImmutableMap extends AbstractMap {
}
