package app.proto;

import java.util.Objects;

/**
 * Holds a field descriptor together with an int, a long and an object value.
 */
public final class FieldSlot {
  /** Descriptor of this field; never null. */
  public final j1_2 descriptor;

  /** Long value. */
  public long longValue;

  /** Integer value. */
  public int intValue;

  /** Object value. */
  public Object objectValue;

  /**
   * The three value fields start as 0, 0 and null.
   */
  public FieldSlot(j1_2 descriptor) {
    // Checked here so the final field can be relied on as non-null.
    Objects.requireNonNull(descriptor);
    this.descriptor = descriptor;
  }
}
