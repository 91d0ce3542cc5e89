package unnamed;

/**
 * Unchecked wrapper that carries a cause, with or without a message.
 */
public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(String str, Throwable th) {
        super(str, th);
    }

    public WrappedRuntimeException(Throwable th) {
        super(th);
    }
}
