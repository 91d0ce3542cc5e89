/*
 * Turns a received event bundle into a call on one of two receivers, passing the "params" bundle
 * and the "name" string.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.Locale;
import java.util.Objects;

public final class BundleEventListener implements Connector.Listener {
    public EventWaiter waiter;
    public FallbackReceiver fallback;

    @Override // unnamed.Connector.Listener
    public final void onEventReceived(int eventId, Bundle bundle) {
        Locale locale = Locale.US;
        Objects.toString(bundle);
        Log.isLoggable("FirebaseCrashlytics", 2);
        String string = bundle.getString("name");
        // An event without a "name" string is dropped, and neither receiver is called.
        if (string == null) {
            return;
        }
        Bundle bundle2 = bundle.getBundle("params");
        // Missing params become an empty Bundle, so receivers never get null.
        if (bundle2 == null) {
            bundle2 = new Bundle();
        }
        EventReceiver receiver;
        // The receiver is chosen by comparing one params entry with a fixed string: a match goes
        // to waiter, anything else goes to fallback.
        if ("".equals(bundle2.getString(""))) {
            receiver = this.waiter;
        } else {
            receiver = this.fallback;
        }
        // Either field may be unset, and in that case the event is dropped.
        if (receiver != null) {
            receiver.onEvent(bundle2, string);
        }
    }
}
