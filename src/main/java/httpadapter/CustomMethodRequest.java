/*
 * Body-capable Apache request that reports whatever HTTP method it was built with; a null method
 * throws, and URI.create rejects a malformed URL.
 */
package httpadapter;

import java.net.URI;

import com.google.api.client.util.Preconditions;

import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;

public final class CustomMethodRequest extends HttpEntityEnclosingRequestBase {
  public final String method;

  public CustomMethodRequest(String method, String url) {
    this.method = Preconditions.checkNotNull(method);
    setURI(URI.create(url));
  }

  @Override
  public String getMethod() {
    return method;
  }
}
