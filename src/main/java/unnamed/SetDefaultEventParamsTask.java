/*
 * Task that, when run, applies the stored bundle as the default event parameters of the client's h
 * object.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzez;

public final class SetDefaultEventParamsTask extends xvj {
    public final Bundle parameters;
    public final zzez client;

    public SetDefaultEventParamsTask(zzez client, Bundle bundle) {
        super(client, true);
        this.parameters = bundle;
        this.client = client;
    }

    @Override // unnamed.xvj
    public final void a() {
        // Preconditions.checkNotNull throws NullPointerException if the client's h field is still
        // null when the task runs.
        Preconditions.checkNotNull(this.client.h).setDefaultEventParameters(this.parameters);
    }
}
