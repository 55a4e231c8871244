/*
 * Declares an OkHttp authenticator contract with an int constant initialised by a static method,
 * which returns 0.
 */
package app.auth2;

import java.io.IOException;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public interface Authenticator extends okhttp3.Authenticator {
  int DEFAULT_VALUE = initDefaultValue();
  static int initDefaultValue() {
    return 0;
  }

  Request authenticate(Route route, Response response) throws IOException;
}
