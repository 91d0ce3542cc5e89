/*
 * Supplies the same constant log message on every get call.
 */
package unnamed;

public final class SmsRegistrationIgnoredMessage implements Supplier2 {
    @Override
    public final Object get() {
        return "Ignoring SMS registration while contacts are disabled.";
    }
}
