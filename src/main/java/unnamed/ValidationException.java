/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package unnamed;

public final class ValidationException extends RuntimeException {
    public ValidationException(String message) {
        super(message);
    }
}
