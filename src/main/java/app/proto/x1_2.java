/*
 * Base of the lite messages, plus the static helpers they share. Each subclass puts its default
 * instance into defaultInstances from a static block, and SchemaFactory reads from there. zzO, zzN
 * and zzL return empty lists that are already frozen, while zzP and zzM return modifiable copies.
 * makeImmutable later freezes a message's list fields, and copyFields copies field values between
 * two messages of one class.
 */
package app.proto;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the lite messages. A message answers the runtime through zzg: 1 initialization state,
 * 2 set it, 3 schema, 4 new instance, 5 builder, 6 default instance.
 */
public abstract class x1_2<M, B> {
    /**
     * A ConcurrentHashMap, so registrations from static blocks on different threads can overlap
     * with lookups without outside locking.
     */
    public static final Map<Class, x1_2> defaultInstances = new ConcurrentHashMap<>();

    public abstract Object zzg(int methodToInvoke, Object arg, Object extra);

    public final B zzF() {
        // Request 5 asks the subclass for a builder; the unchecked cast relies on the subclass
        // returning a B.
        return (B) zzg(5, null, null);
    }

    public static f2_2 zzO() {
        ProtoArrayList list = new ProtoArrayList(Collections.emptyList());
        list.zzb();
        return list;
    }

    /**
     * The copy is modifiable even when the source was frozen, because a new ProtoArrayList starts
     * modifiable.
     */
    public static f2_2 zzP(f2_2 list) {
        return new ProtoArrayList(list);
    }

    public static d2_2 zzN() {
        ProtoArrayList list = new ProtoArrayList(Collections.emptyList());
        list.zzb();
        return list;
    }

    public static c2 zzL() {
        q1_2 list = new q1_2(new float[0], 0);
        list.zzb();
        return list;
    }

    public static c2 zzM(c2 list) {
        // Capacity is 10 or twice the source size, whichever is larger. For example, 8 elements
        // get a 16-slot array, so the copy can grow for a while without reallocating.
        q1_2 copy = new q1_2(new float[Math.max(10, list.size() * 2)], 0);
        for (Object value : list) {
            copy.zzg((Float) value);
        }
        return copy;
    }

    public static Object zzR(x1_2 defaultInstance, String info, Object[] objects) {
        return new MessageInfo(defaultInstance, info, objects);
    }

    public static void zzS(Class type, x1_2 defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    /**
     * An empty array is the empty message; anything else needs the message's schema, which these
     * messages do not carry.
     */
    public static x1_2 zzJ(x1_2 defaultInstance, byte[] data, j1_2 extensionRegistry) throws i2_2 {
        // Zero bytes give a new, empty instance through request 4.
        if (data.length == 0) {
            return (x1_2) defaultInstance.zzg(4, null, null);
        }
        throw new i2_2("No schema to parse " + defaultInstance.getClass().getName());
    }

    static void copyFields(x1_2 from, x1_2 to) {
        try {
            // getDeclaredFields sees only the runtime class's own fields, not inherited ones.
            // Statics are skipped, so DEFAULT_INSTANCE is left alone. References are copied, so a
            // list field ends up shared by both messages.
            for (Field field : from.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(to, field.get(from));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void makeImmutable(x1_2 message) {
        try {
            for (Field field : message.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    Object value = field.get(message);
                    // Only list fields built on n0_2 are frozen. Other values, including nested
                    // messages, are left as they are.
                    if (value instanceof n0_2) {
                        ((n0_2) value).zzb();
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Built by zzR. It holds the default instance, its info string and its object table exactly as
     * they were given.
     */
    public static final class MessageInfo {
        public final x1_2 defaultInstance;
        public final String info;
        public final Object[] objects;

        MessageInfo(x1_2 defaultInstance, String info, Object[] objects) {
            this.defaultInstance = defaultInstance;
            this.info = info;
            this.objects = objects;
        }
    }
}
