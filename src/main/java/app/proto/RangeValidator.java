package app.proto;

/**
 * EnumVerifier that accepts the values 0 through 3.
 */
public final class RangeValidator implements EnumVerifier {
  public static final RangeValidator INSTANCE = new RangeValidator();

  @Override
  public final boolean isValid(int value) {
    // Negative values and anything above 3 return false; a new allowed value needs its own case.
    switch (value) {
                case 0:
                return true;
                case 1:
                return true;
                case 2:
                return true;
                case 3:
                return true;
    default:
      return false;
    }
    }
}
