/*
 * Runnable with two modes chosen by kind: 0 runs the wrapped Runnable at default thread priority,
 * and any other value registers a default-network callback built around the payload's
 * NetworkHolder.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

public final class BackgroundTask implements Runnable {
    public final Object payload;
    public final int kind;

    public BackgroundTask(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Priority 0 is Android's default thread priority, set on the current thread
                // before the payload runs.
                android.os.Process.setThreadPriority(0);
                ((Runnable) this.payload).run();
                return;
            default:
                NetworkHolder networkHolder = (NetworkHolder) this.payload;
                DefaultNetworkCallback networkCallback = new DefaultNetworkCallback(networkHolder);
                try {
                    Context context = networkHolder.context;
                    Object systemService = context.getSystemService("connectivity");
                    if (systemService != null) {
                        ((ConnectivityManager) systemService).registerDefaultNetworkCallback(networkCallback);
                        return;
                    }
                    // A missing connectivity service throws NullPointerException, which the catch
                    // swallows like any other registration failure, leaving no callback
                    // registered.
                    throw null;
                } catch (Throwable unused) {
                    return;
                }
        }
    }
}
