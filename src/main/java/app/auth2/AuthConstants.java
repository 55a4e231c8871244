package app.auth2;

/**
 * Holds a copy of {@link Authenticator#DEFAULT_VALUE}.
 */
public final class AuthConstants {
  /**
   * Reading this initializes Authenticator, and the value is not inlined at compile time.
   */
  public static final int DEFAULT_VALUE = Authenticator.DEFAULT_VALUE;
}
