/*
 * UNSAFE is read once, through reflection, from Unsafe's private theUnsafe field, and stays null
 * if that fails. useFastPath is true only when getByte and putByte exist and UNSAFE was found. The
 * Safe variants touch a single byte through int reads and writes only.
 */
package app.proto;

import java.lang.reflect.Field;
import java.nio.ByteOrder;

import sun.misc.Unsafe;

/**
 * Byte access at raw offsets. The fast path uses Unsafe's byte methods; the safe path, for
 * runtimes whose Unsafe lacks them, reads and writes the aligned int word holding the byte.
 */
public final class MemoryUtil {
    public static final Unsafe UNSAFE = loadUnsafe();
    /**
     * Declared after UNSAFE on purpose. Static fields initialize in textual order, and
     * hasByteAccess reads UNSAFE.
     */
    public static final boolean useFastPath = hasByteAccess();
    public static final boolean BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;

    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static boolean hasByteAccess() {
        try {
            Unsafe.class.getMethod("getByte", Object.class, long.class);
            Unsafe.class.getMethod("putByte", Object.class, long.class, byte.class);
            return UNSAFE != null;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    private static int shift(long offset) {
        // Gives the bit position of the byte inside its aligned int word. On little-endian, offset
        // 6 is byte 2 of the word at 4, giving shift 16. On big-endian the index is flipped, so
        // (~6)&3 is 1, giving shift 8.
        return (int) ((BIG_ENDIAN ? ~offset : offset) & 3) << 3;
    }

    public static boolean getBooleanFast(Object target, long offset) {
        return UNSAFE.getByte(target, offset) != 0;
    }

    public static boolean getBooleanSafe(Object target, long offset) {
        // Rounds the offset down to a multiple of 4, so the read covers the whole word that holds
        // the byte.
        int word = UNSAFE.getInt(target, offset & ~3L);
        return ((word >>> shift(offset)) & 0xFF) != 0;
    }

    public static void putByteFast(Object target, long offset, byte value) {
        UNSAFE.putByte(target, offset, value);
    }

    public static void putByteSafe(Object target, long offset, byte value) {
        long wordOffset = offset & ~3L;
        int word = UNSAFE.getInt(target, wordOffset);
        int shift = shift(offset);
        // Clears the byte's eight bits, then ORs in the new value. Masking with 0xFF keeps a
        // negative byte's sign extension from overwriting the other three bytes.
        int updated = (word & ~(0xFF << shift)) | ((value & 0xFF) << shift);
        UNSAFE.putInt(target, wordOffset, updated);
    }
}
