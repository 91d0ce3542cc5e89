/*
 * Abstract base that keeps a sun.misc.Unsafe instance for subclasses. The subclasses implement
 * typed reads of boolean, float and double values, and writes of boolean, byte, float and double
 * values, at a target object plus a raw offset.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor {
    /**
     * Set once by the constructor and visible to subclasses.
     */
    public final Unsafe unsafe;

    /**
     * Argument order differs across the reads. getBooleanAt, getDoubleAt and getFloatFrom take the
     * target first, while the others take the offset first, so each call must match its own
     * signature.
     */
    public abstract boolean getBoolean(long offset, Object target);

    public abstract boolean getBooleanAt(Object target, long offset);

    public abstract boolean getBooleanFrom(long offset, Object target);

    public abstract boolean getBooleanTo(long offset, Object target);

    public abstract double getDouble(long offset, Object target);

    public abstract double getDoubleAt(Object target, long offset);

    public abstract double getDoubleFrom(long offset, Object target);

    public abstract float getFloat(long offset, Object target);

    /**
     * Unlike getBooleanAt and getDoubleAt, getFloatAt takes the offset first.
     */
    public abstract float getFloatAt(long offset, Object target);

    public abstract float getFloatFrom(Object target, long offset);

    /**
     * Every write takes the target, then the offset, then the value.
     */
    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract void putBooleanAt(Object target, long offset, boolean value);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract void putByteAt(Object target, long offset, byte value);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract void putDoubleAt(Object target, long offset, double value);

    public abstract void putDoubleFrom(Object target, long offset, double value);

    public abstract void putDoubleTo(Object target, long offset, double value);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract void putFloatAt(Object target, long offset, float value);

    public abstract void putFloatFrom(Object target, long offset, float value);

    /**
     * Stores the instance as given.
     */
    public UnsafeAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }
}
