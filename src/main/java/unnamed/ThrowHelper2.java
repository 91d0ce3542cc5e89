/*
 * Each method throws, with the prefix followed by the value's string form, and never returns
 * normally.
 */
package unnamed;

public final class ThrowHelper2 {
    public static void throwIllegalState(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static void throwUnsupported(Object value, String prefix) {
        throw new UnsupportedOperationException(prefix + value);
    }
}
