/*
 * Remote call that hands the stored telemetry data to the client's service and then completes the
 * task with null.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.service.zak;
import com.google.android.gms.common.internal.service.zat;
import com.google.android.gms.common.internal.service.zau;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TelemetryDataCall implements RemoteCall {
    public final TelemetryData telemetryData;

    public TelemetryDataCall(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }

    @Override
    public final void accept(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) {
        zak zakVar = (zak) ((zau) anyClient).getService();
        TelemetryData telemetryData = this.telemetryData;
        Api api = zat.a;
        zakVar.zae(telemetryData);
        // The task succeeds as soon as zae returns, without waiting for any reply from the
        // service.
        taskCompletionSource.setResult(null);
    }
}
