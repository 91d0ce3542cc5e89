/*
 * IllegalStateException subtype that carries only a message.
 */
package unnamed;

public final class InvalidStateException extends IllegalStateException {

    public InvalidStateException(String message) {
        super(message);
    }
}
