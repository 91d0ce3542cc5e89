/*
 * A timed task that, when executed, passes its Intent to setSgtmDebugInfo on the service's h
 * field.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzez;

public final class SgtmDebugInfoTask extends TimedRunnable {
    public final Intent intent;

    public final zzez service;

    public SgtmDebugInfoTask(zzez service, Intent intent) {
        super(service, true);
        this.intent = intent;
        this.service = service;
    }


    @Override
    public final void execute() {
        // checkNotNull throws a NullPointerException when service.h is null, so the intent is
        // passed on only when h is set.
        Preconditions.checkNotNull(this.service.h).setSgtmDebugInfo(this.intent);
    }
}
