/*
 * Int and long access go straight to the given Unsafe through final methods. Subclasses must
 * decide how doubles, floats, booleans and single bytes are read and written.
 */
package app.proto;

import sun.misc.Unsafe;

/**
 * Reads and writes fields and array elements at raw offsets through {@link Unsafe}.
 */
public abstract class UnsafeMemoryBase {
    /**
     * Both the final accessors here and subclasses use this one public Unsafe reference.
     */
    public final Unsafe unsafe;

    public UnsafeMemoryBase(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public final int getInt(Object target, long offset) {
        return unsafe.getInt(target, offset);
    }

    public final void putInt(Object target, long offset, int value) {
        unsafe.putInt(target, offset, value);
    }

    public final long getLong(Object target, long offset) {
        return unsafe.getLong(target, offset);
    }

    public final void putLong(Object target, long offset, long value) {
        unsafe.putLong(target, offset, value);
    }

    public abstract double getDouble(Object target, long offset);

    public abstract float getFloat(Object target, long offset);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract void putFloat(Object target, long offset, float value);

    /**
     * Boolean and byte access are left abstract, unlike int and long, so each subclass picks how a
     * single byte is reached.
     */
    public abstract boolean getBoolean(Object target, long offset);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract void putByte(Object target, long offset, byte value);
}
