/*
 * Brings a newly added lifecycle callback up to the host's current state. It calls the callback's
 * lifecycle methods in order and passes onCreate the saved bundle stored under the key.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class LifecycleDispatchTask implements Runnable {
    public final String key;
    public final LifecycleHost host;
    public final LifecycleCallback callback;

    public LifecycleDispatchTask(LifecycleHost lifecycleHost, LifecycleCallback lifecycleCallback, String str) {
        this.callback = lifecycleCallback;
        this.key = str;
        this.host = lifecycleHost;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LifecycleHost lifecycleHost = this.host;
        int i = lifecycleHost.state;
        LifecycleCallback lifecycleCallback = this.callback;
        // Replay every lifecycle step the host has already passed through
        if (i > 0) {
            Bundle bundle = lifecycleHost.savedState;
            // The host's saved state may be null, and then onCreate receives null instead of a
            // nested bundle.
            lifecycleCallback.onCreate(bundle != null ? bundle.getBundle(this.key) : null);
        }
        // Each later check reads host.state afresh, and the thresholds add up. At state 3, for
        // example, onCreate, onStart and onResume run, while onStop and onDestroy do not.
        if (this.host.state >= 2) {
            lifecycleCallback.onStart();
        }
        if (this.host.state >= 3) {
            lifecycleCallback.onResume();
        }
        if (this.host.state >= 4) {
            lifecycleCallback.onStop();
        }
        if (this.host.state >= 5) {
            lifecycleCallback.onDestroy();
        }
    }
}
