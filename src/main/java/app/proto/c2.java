package app.proto;

import java.util.List;

/**
 * A repeated float field's list.
 */
public interface c2 extends List {
}
