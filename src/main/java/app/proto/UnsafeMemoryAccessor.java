/*
 * Reads and writes values at raw offsets in a target object through Unsafe. Doubles and floats are
 * converted to and from their long and int bit patterns, so they reuse the integer accessors.
 * Boolean and byte access goes to MemoryUtil, and MemoryUtil.useFastPath, checked on every call,
 * picks the fast or safe variant.
 */
package app.proto;

import sun.misc.Unsafe;

/**
 * Memory accessor built on an {@link Unsafe} instance; floating-point values are stored
 * through their integer bit patterns.
 */
public final class UnsafeMemoryAccessor extends UnsafeMemoryBase {

  public UnsafeMemoryAccessor(Unsafe unsafe) {
    super(unsafe);
  }

  @Override
  public final double getDouble(Object target, long offset) {
    // The bit conversion is exact, so a stored 1.0 comes back as 1.0 bit for bit.
    return Double.longBitsToDouble(getLong(target, offset));
  }

  @Override
  public final float getFloat(Object target, long offset) {
    return Float.intBitsToFloat(getInt(target, offset));
  }

  @Override
  public final void putDouble(Object target, long offset, double value) {
    putLong(target, offset, Double.doubleToLongBits(value));
  }

  @Override
  public final void putFloat(Object target, long offset, float value) {
    putInt(target, offset, Float.floatToIntBits(value));
  }

  @Override
  public final boolean getBoolean(Object target, long offset) {
    if (MemoryUtil.useFastPath) {
      return MemoryUtil.getBooleanFast(target, offset);
    }
    return MemoryUtil.getBooleanSafe(target, offset);
  }

  @Override
  public final void putBoolean(Object target, long offset, boolean value) {
    if (MemoryUtil.useFastPath) {
      // A boolean is stored as a single byte: 1 for true, 0 for false.
      MemoryUtil.putByteFast(target, offset, (byte) (value ? 1 : 0));
    } else {
      MemoryUtil.putByteSafe(target, offset, (byte) (value ? 1 : 0));
    }
  }

  @Override
  public final void putByte(Object target, long offset, byte value) {
    if (MemoryUtil.useFastPath) {
      MemoryUtil.putByteFast(target, offset, value);
    } else {
      MemoryUtil.putByteSafe(target, offset, value);
    }
  }
}
