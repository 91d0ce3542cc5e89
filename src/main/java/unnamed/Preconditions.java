/*
 * Turns a message into a thrown RuntimeException; the private constructor keeps the class from
 * being instantiated.
 */
package unnamed;

/** The data-binding mapper's check of a layout's root tag: a layout inflated without it fails. */
public final class Preconditions {
    public static void fail(String message) {
        throw new RuntimeException(message);
    }

    private Preconditions() {
    }
}
