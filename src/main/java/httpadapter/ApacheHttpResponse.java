/*
 * Adapts an Apache HttpClient response to google-http-client's LowLevelHttpResponse. The status
 * comes from the status line, and the body and content headers come from the entity. The header
 * list is copied once at construction. The request is kept only so that disconnect can abort it.
 */
package httpadapter;

import com.google.api.client.http.LowLevelHttpResponse;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpRequestBase;

/**
 * HTTP response of the Apache HTTP Client; disconnect aborts the request.
 */
public final class ApacheHttpResponse extends LowLevelHttpResponse {
  public final HttpRequestBase request;
  public final HttpResponse response;
  public final Header[] allHeaders;

  public ApacheHttpResponse(HttpRequestBase request, HttpResponse response) {
    this.request = request;
    this.response = response;
    // Header reads use this array, so getHeaderName and getHeaderValue take indexes from 0 to
    // getHeaderCount() - 1, and any other index throws ArrayIndexOutOfBoundsException.
    this.allHeaders = response.getAllHeaders();
  }

  @Override
  public int getStatusCode() {
    StatusLine statusLine = response.getStatusLine();
    // A response with no status line reports status 0.
    return statusLine == null ? 0 : statusLine.getStatusCode();
  }

  @Override
  public InputStream getContent() throws IOException {
    HttpEntity entity = response.getEntity();
    // A response without an entity yields a null stream.
    return entity == null ? null : entity.getContent();
  }

  @Override
  public String getContentEncoding() {
    HttpEntity entity = response.getEntity();
    if (entity != null) {
      Header header = entity.getContentEncoding();
      if (header != null) {
        return header.getValue();
      }
    }
    return null;
  }

  @Override
  public long getContentLength() {
    HttpEntity entity = response.getEntity();
    // -1 means there is no entity; an entity whose length is unknown also reports a negative
    // value.
    return entity == null ? -1 : entity.getContentLength();
  }

  @Override
  public String getContentType() {
    HttpEntity entity = response.getEntity();
    if (entity != null) {
      Header header = entity.getContentType();
      if (header != null) {
        return header.getValue();
      }
    }
    return null;
  }

  @Override
  public String getReasonPhrase() {
    StatusLine statusLine = response.getStatusLine();
    return statusLine == null ? null : statusLine.getReasonPhrase();
  }

  @Override
  public String getStatusLine() {
    StatusLine statusLine = response.getStatusLine();
    return statusLine == null ? null : statusLine.toString();
  }

  @Override
  public int getHeaderCount() {
    return allHeaders.length;
  }

  @Override
  public String getHeaderName(int index) {
    return allHeaders[index].getName();
  }

  @Override
  public String getHeaderValue(int index) {
    return allHeaders[index].getValue();
  }

  @Override
  public void disconnect() {
    // Aborting the Apache request also ends the connection that carries this response.
    request.abort();
  }
}
