/*
 * Keeps one MessageSchema per message class. schemaFor first checks a concurrent map, builds a
 * schema through the factory on a miss, and stores it with putIfAbsent.
 */
package app.proto;

import java.nio.charset.Charset;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
  public static final SchemaRegistry INSTANCE = new SchemaRegistry();

  /**
   * Gets the singleton instance of this {@link SchemaRegistry}.
   */
  public static SchemaRegistry getInstance() {
    return INSTANCE;
  }

  public final SchemaFactory schemaFactory = new SchemaFactory();
  public final ConcurrentHashMap schemaCache =
      new ConcurrentHashMap<>();

  public final MessageSchema schemaFor(
      Class messageType) {
    // Reading the charset makes sure Internal is initialized first.
    Charset charset = Internal.CHARSET;
    Objects.requireNonNull(messageType, "messageType");
    MessageSchema schema = (MessageSchema) schemaCache.get(messageType);
    if (schema == null) {
      schema = schemaFactory.createSchema(messageType);
      Objects.requireNonNull(schema, "schema");
      // If another thread stored a schema for this class first, that stored schema is returned, so
      // all callers share one instance.
      MessageSchema previous = (MessageSchema) schemaCache.putIfAbsent(messageType, schema);
      if (previous != null) {
        schema = previous;
      }
    }
    return schema;
  }
}
