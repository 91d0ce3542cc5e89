package unnamed;

public final class StateErrors {
    public static String appendFlagAndText(StringBuilder builder, boolean z, String str) {
        builder.append(z);
        builder.append(str);
        return builder.toString();
    }

    public static void throwIllegalState(Object obj, String str) {
        // Message is the prefix text followed by the object's string form; the second toString is
        // redundant but harmless.
        String message = new StringBuilder(str).append(obj).toString().toString();
        throw new IllegalStateException(message);
    }

    /**
     * Always throws; the return type is void only so callers can use it as a statement.
     */
    public static void throwIllegalStateMessage(Object obj, String str) {
        String message = new StringBuilder(str).append(obj).toString();
        throw new IllegalStateException(message);
    }
}
