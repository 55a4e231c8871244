/*
 * Accepts only subclasses of x1_2. It looks up the default instance in x1_2's registry. If the
 * class's static block has not run yet, it forces class initialization, which fills the registry,
 * and looks the instance up a second time.
 */
package app.proto;

/**
 * Makes the schema of a lite message type from the info its default instance gives.
 */
public final class SchemaFactory {
    public MessageSchema createSchema(Class messageType) {
        if (!x1_2.class.isAssignableFrom(messageType)) {
            throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
        }
        x1_2 defaultInstance = x1_2.defaultInstances.get(messageType);
        if (defaultInstance == null) {
            try {
                // Initializing the class registers its default instance.
                Class.forName(messageType.getName(), true, messageType.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            defaultInstance = x1_2.defaultInstances.get(messageType);
        }
        // Request 3 asks the default instance for its schema info, and the result is cast to
        // MessageInfo before being wrapped.
        return new MessageSchema((x1_2.MessageInfo) defaultInstance.zzg(3, null, null));
    }
}
