/*
 * Consumer that reads the message of the Throwable it receives and discards it.
 */
package unnamed;

public final class ThrowableMessageConsumer implements ValueConsumer {
    /**
     * A value that is not a Throwable throws ClassCastException, and null throws
     * NullPointerException.
     */
    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).getMessage();
    }
}
