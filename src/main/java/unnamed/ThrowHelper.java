package unnamed;

public final class ThrowHelper {
    /**
     * Always throws. The message text comes first, followed by the value's string form.
     */
    public static void throwWithMessage(Object value, String msg) {
        throw new RuntimeException(new StringBuilder(msg).append(value).toString());
    }
}
