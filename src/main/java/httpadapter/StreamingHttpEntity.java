/*
 * Apache entity that writes a StreamingContent directly into the request's output stream; it
 * offers no InputStream and reports itself as streaming and non-repeatable.
 */
package httpadapter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.google.api.client.util.Preconditions;
import com.google.api.client.util.StreamingContent;

import org.apache.http.entity.AbstractHttpEntity;

public final class StreamingHttpEntity extends AbstractHttpEntity {

  public final long contentLength;
  public final StreamingContent content;

  public StreamingHttpEntity(long contentLength, StreamingContent content) {
    this.contentLength = contentLength;
    this.content = Preconditions.checkNotNull(content);
  }

  @Override
  public boolean isStreaming() {
    return true;
  }

  @Override
  public boolean isRepeatable() {
    return false;
  }

  @Override
  public InputStream getContent() {
    throw new UnsupportedOperationException();
  }

  @Override
  public void writeTo(OutputStream out) throws IOException {
    // A length of zero writes nothing, while any nonzero length, including a negative one for an
    // unknown size, writes the full content.
    if (contentLength != 0) {
      content.writeTo(out);
    }
  }

  @Override
  public long getContentLength() {
    return contentLength;
  }
}
