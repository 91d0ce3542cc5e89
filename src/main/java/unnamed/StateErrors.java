/*
 * Static helpers that build messages and throw IllegalStateException.
 */
package unnamed;

public final class StateErrors {
    /**
     * Appends the flag as true or false, then the text, and returns the whole builder contents,
     * including anything already in it.
     */
    public static String appendFlagAndText(StringBuilder builder, boolean flag, String text) {
        builder.append(flag);
        builder.append(text);
        return builder.toString();
    }

    public static void throwIllegalState(Object value, String prefix) {
        // Message is the prefix text followed by the object's string form.
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Builds the message the same way as throwIllegalState: the prefix, then the value's string
     * form, with a null value appended as "null".
     */
    public static void throwIllegalStateMessage(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }
}
