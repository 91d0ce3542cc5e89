/*
 * An AppException whose only extra part is a constructor that passes the failure reason as the
 * message.
 */
package unnamed;

public final class MessageException extends AppException {
    public MessageException(String failureReason) {
        super(failureReason);
    }
}
