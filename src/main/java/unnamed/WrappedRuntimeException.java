/*
 * An unchecked exception wrapping a cause, optionally with a message; the one-argument form takes
 * its message from the cause, as RuntimeException does.
 */
package unnamed;

public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public WrappedRuntimeException(Throwable cause) {
        super(cause);
    }
}
