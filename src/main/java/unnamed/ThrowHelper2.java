package unnamed;

/**
 * Builds the message by appending the object to the given prefix, then throws.
 */
public final class ThrowHelper2 {
    public static void throwIllegalState(Object obj, String str) {
        throw new IllegalStateException(str + obj);
    }

    public static void throwUnsupported(Object obj, String str) {
        throw new UnsupportedOperationException(str + obj);
    }
}
