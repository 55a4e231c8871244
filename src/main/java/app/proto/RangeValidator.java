/*
 * Accepts an int only when it lies between 0 and 3 inclusive, and does so through one shared
 * instance that holds no state.
 */
package app.proto;

/**
 * Enum verifier that accepts the values 0 through 3.
 */
public final class RangeValidator implements b2_2 {
  public static final RangeValidator INSTANCE = new RangeValidator();

  @Override
  public final boolean zza(int value) {
    switch (value) {
                case 0:
                return true;
                case 1:
                return true;
                case 2:
                return true;
                case 3:
                return true;
    // Any other value, including negatives and 4 or more, is rejected.
    default:
      return false;
    }
    }
}
