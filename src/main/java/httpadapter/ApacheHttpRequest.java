/*
 * Bridges google-http-client's low-level request to Apache HttpClient. addHeader and setTimeout
 * write straight into the wrapped Apache request, and execute attaches any streaming body, sends
 * the request through the client and wraps the reply in an ApacheHttpResponse. Headers, timeouts
 * and content must be set before execute, which sends at once.
 */
package httpadapter;

import com.google.api.client.http.LowLevelHttpRequest;
import com.google.api.client.http.LowLevelHttpResponse;

import java.io.IOException;

import com.google.api.client.util.Preconditions;

import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * HTTP request implementation based on the Apache HTTP Client library.
 */
public final class ApacheHttpRequest extends LowLevelHttpRequest {

  /** Apache HTTP request. */
  public final HttpRequestBase request;

  /** Apache HTTP client. */
  public final HttpClient client;

  public ApacheHttpRequest(HttpClient client, HttpRequestBase request) {
    this.client = client;
    this.request = request;
  }

  @Override
  public LowLevelHttpResponse execute() throws IOException {
    // A body is attached only when streaming content exists; a method whose Apache class cannot
    // hold an entity, such as HttpGet, fails this check with IllegalArgumentException before
    // anything is sent.
    if (getStreamingContent() != null) {
      Preconditions.checkArgument(request instanceof HttpEntityEnclosingRequest,
          "Apache HTTP client does not support %s requests with content.",
          request.getRequestLine().getMethod());
      StreamingHttpEntity entity = new StreamingHttpEntity(getContentLength(), getStreamingContent());
      entity.setContentEncoding(getContentEncoding());
      entity.setContentType(getContentType());
      ((HttpEntityEnclosingRequest) request).setEntity(entity);
    }
    return new ApacheHttpResponse(request, client.execute(request));
  }

  @Override
  public void addHeader(String name, String value) {
    request.addHeader(name, value);
  }

  @Override
  public void setTimeout(int connectTimeout, int readTimeout) throws IOException {
    // The connect timeout bounds both the wait for a pooled connection and the socket connect; the
    // read timeout becomes the socket read timeout.
    HttpParams params = request.getParams();
    ConnManagerParams.setTimeout(params, connectTimeout);
    HttpConnectionParams.setConnectionTimeout(params, connectTimeout);
    HttpConnectionParams.setSoTimeout(params, readTimeout);
  }
}
