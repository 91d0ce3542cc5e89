/*
 * Turns a task success into a cancellation signal: whenever onSuccess fires, the stored listener's
 * onCanceled is invoked.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnTokenCanceledListener;

public final class CancelOnSuccessListener implements OnSuccessListener {
    public final OnTokenCanceledListener cancellationListener;

    public CancelOnSuccessListener(TaskCancellationToken token, OnTokenCanceledListener cancellationListener) {
        this.cancellationListener = cancellationListener;
    }

    /**
     * The success result is ignored, so every successful completion triggers the same call.
     */
    @Override
    public final void onSuccess(Object result) {
        this.cancellationListener.onCanceled();
    }
}
