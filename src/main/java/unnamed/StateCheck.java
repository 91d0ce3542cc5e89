package unnamed;

/**
 * State check utility.
 */
public final class StateCheck {

    /**
     * Throws an IllegalStateException with the given message.
     * @param message Any user-defined message
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
