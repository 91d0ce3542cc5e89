package unnamed;

public final class ThrowHelper {
    /**
     * Always throws. The message text comes first, followed by the object's string form.
     */
    public static void throwWithMessage(Object obj, String msg) {
        throw new RuntimeException(new StringBuilder(msg).append(obj).toString());
    }
}
