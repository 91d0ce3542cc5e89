/*
 * Exception that carries only a message, passed straight to BaseMessageException.
 */
package unnamed;

public final class MessageException2 extends BaseMessageException {
    public MessageException2(String str) {
        super(str);
    }
}
