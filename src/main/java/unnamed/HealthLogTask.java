/*
 * Task that, when executed, sends one health-data log entry to the service held in the client's h
 * field, with level 5, the message, the wrapped payload and two wrapped nulls.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.measurement.zzcp;
import com.google.android.gms.internal.measurement.zzez;

public final class HealthLogTask extends TimedRunnable {
    public final String message;
    public final Object payload;
    public final zzez client;

    @Override
    public final void execute() {
        // checkNotNull throws NullPointerException when h is null, so execute fails instead of
        // dropping the entry.
        zzcp service = Preconditions.checkNotNull(this.client.h);
        Object obj = this.payload;
        String str = this.message;
        service.logHealthData(5, str, ObjectWrapper.wrap(obj), ObjectWrapper.wrap(null), ObjectWrapper.wrap(null));
    }

    public HealthLogTask(zzez client, String message, Object payload) {
        super(client, false);
        this.client = client;
        this.message = message;
        this.payload = payload;
    }
}
