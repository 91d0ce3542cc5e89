package unnamed;

public final class Errors {
    /**
     * Always throws, with the value appended after the message prefix.
     */
    public static void failWith(Object obj, String str) {
        String message = new StringBuilder(str).append(obj).toString();
        throw new InvalidStateError(message);
    }

    /** A service method's return type that the call adapter cannot serve. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
