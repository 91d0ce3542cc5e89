/*
 * Runnable that picks its action from type. Type 0 treats the target as a zzesu and submits a
 * lambda to that object's executor. Any other type casts the target to HttpURLConnection and
 * disconnects it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzesu;

import java.net.HttpURLConnection;

public final class DeferredTask implements Runnable {
    public final int type;
    public final Object target;

    /**
     * Argument order is target first, then type.
     */
    public DeferredTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int currentType = this.type;
        Object capturedTarget = this.target;
        switch (currentType) {
            case 0:
                zzesu receiver = (zzesu) capturedTarget;
                // Runs the receiver's work on its executor.
                Runnable runnable = () -> receiver.a();
                receiver.f.execute(runnable);
                return;
            default:
                ((HttpURLConnection) capturedTarget).disconnect();
                return;
        }
    }
}
