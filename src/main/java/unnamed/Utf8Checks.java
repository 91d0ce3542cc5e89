/*
 * Helpers that never return normally. For example, failWithMessage("a", "bad: ", 7) throws
 * IllegalStateException with the message "bad: a7", with no separators between the parts.
 */
package unnamed;

public final class Utf8Checks {
    public static void failUtf8Length(long l) {
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + l);
    }

    public static void failWithMessage(Object first,
                                       String message,
                                       Object second) {
        StringBuilder builder = new StringBuilder(message);
        builder.append(first);
        builder.append(second);
        throw new IllegalStateException(builder.toString());
    }
}
