/*
 * Passes the Integer argument to the IntReceiver and returns Unit2.INSTANCE.
 */
package unnamed;

public final class IntValueForwarder
        implements kp6 {
    @Override
    public final Object L(Object host, Object receiver) {
        ((IntReceiver) host).accept((Integer) receiver);
        return Unit2.INSTANCE;
    }
}
