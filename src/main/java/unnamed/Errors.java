package unnamed;

public final class Errors {
    /**
     * Always throws, with the value appended after the message prefix.
     */
    public static void failWith(Object value, String prefix) {
        throw new InvalidStateError(new StringBuilder(prefix).append(value).toString());
    }

    /** A service method's return type that the call adapter cannot serve. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
