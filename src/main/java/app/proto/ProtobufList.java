package app.proto;

import java.util.List;

/**
 * A {@link List} that can provide an immutable view and a mutable copy of itself.
 */
public interface ProtobufList extends List {

  /**
   * Immutable view of this list.
   */
  List immutableView();

  /**
   * Returns the element at the given index.
   */
  Object getElement(int index);

  /**
   * Returns a mutable copy of this list.
   */
  ProtobufList mutableCopy();
}
