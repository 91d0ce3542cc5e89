/*
 * Cancellation listener that completes the deferred with null as soon as the signal is cancelled.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelSignalListener implements CancellationSignal.OnCancelListener {
    public final CallbackDeferred deferred;

    public CancelSignalListener(CallbackDeferred deferred) {
        this.deferred = deferred;
    }

    @Override
    public final void onCancel() {
        this.deferred.complete(null);
    }
}
