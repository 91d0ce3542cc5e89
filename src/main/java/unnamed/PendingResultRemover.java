/*
 * Removes a pending result from the tracker's a collection once that result completes.
 */
package unnamed;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.zaaa;

public final class PendingResultRemover implements PendingResult.StatusListener {
    public final BasePendingResult pendingResult;
    public final zaaa tracker;

    public PendingResultRemover(zaaa tracker, BasePendingResult pendingResult) {
        this.pendingResult = pendingResult;
        this.tracker = tracker;
    }

    @Override // com.google.android.gms.common.api.PendingResult.StatusListener
    public final void onComplete(Status status) {
        // Runs for any status, success or failure; the status itself is not read.
        this.tracker.a.remove(this.pendingResult);
    }
}
