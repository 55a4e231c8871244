/*
 * Static helpers that lite message subclasses call. Default instances are registered per class in
 * a concurrent map, message info is packed into a plain array, and parsing is routed back through
 * the subclass's own dispatch. No field data is decoded anywhere here.
 */
package phenotype.auth;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the lite protobuf messages: dispatch(method, ...) answers the runtime's requests
 * (1 isInitialized, 3 message info, 4 new message, 5 new builder, 6 default instance).
 */
public abstract class MessageLiteBase<M extends MessageLiteBase<M, B>, B> {
    /**
     * ConcurrentHashMap lets classes register from any thread without locking, and it rejects null
     * keys and values with NullPointerException.
     */
    private static final Map<Class<?>, MessageLiteBase<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    public abstract Object dispatch(int methodToInvoke, Object arg0, Object arg1);

    /**
     * Returns a new mutable list on each call, so callers never share or alias the same empty
     * list.
     */
    public static <E> FieldList<E> emptyList() {
        return new EmptyFieldList<>();
    }

    /**
     * Packs the three arguments into an Object array in the order instance, info string, objects,
     * without checking any of them.
     */
    public static Object newMessageInfo(MessageLiteBase<?, ?> defaultInstance, String info, Object[] objects) {
        return new Object[] {defaultInstance, info, objects};
    }

    public static <T extends MessageLiteBase<?, ?>> void registerDefaultInstance(Class<T> clazz, T defaultInstance) {
        // A later registration for the same class replaces the earlier instance.
        defaultInstances.put(clazz, defaultInstance);
    }

    /** Parses the empty message only: no schema is kept for the fields. */
    @SuppressWarnings("unchecked")
    public static <T extends MessageLiteBase<T, ?>> T parseFrom(T defaultInstance, byte[] bytes) throws MessageParseException {
        if (bytes.length != 0) {
            throw new MessageParseException("Message fields can't be parsed");
        }
        // Code 4 makes the default instance build a new message. For example, parseFrom(def, new
        // byte[0]) returns that message, while any non-empty array throws before dispatch runs.
        return (T) defaultInstance.dispatch(4, null, null);
    }

    private static final class EmptyFieldList<E> extends ArrayList<E> implements FieldList<E> {
    }
}
