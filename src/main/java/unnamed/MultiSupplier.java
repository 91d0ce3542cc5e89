/*
 * Returns a value chosen by kind. Kind 0 wraps value in a TrackerState.Handle. Kind 1 invokes
 * value as a Supplier2, discards its result and returns TRUE. Any other kind builds a log message
 * reporting the notification intent's result.
 */
package unnamed;

import com.urbanairship.push.NotificationProxyReceiver;

public final class MultiSupplier implements Supplier2 {
    public final int kind;
    public final Object value;

    public MultiSupplier(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new TrackerState.Handle((TrackerState) this.value);
            case 1:
                ((Supplier2) this.value).invoke();
                return Boolean.TRUE;
            default:
                Unit2 unit2 = (Unit2) this.value;
                int receiverState = NotificationProxyReceiver.b;
                // The message uses the Unit2 value's toString, and a null value prints as null.
                return "Finished processing notification intent with result " + unit2 + ".";
        }
    }
}
