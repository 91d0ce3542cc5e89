/*
 * Runnable that gets a measurement object from the service, calls it in a fixed order, and queues
 * a ResultQuery that writes into the shared AtomicReference.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzr;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultFetchTask implements Runnable {
    public final zzlj service;
    public final AtomicReference result;
    public final String key;
    public final String tag;

    public ResultFetchTask(zzlj service, AtomicReference result, String key, String tag) {
        this.result = result;
        this.key = key;
        this.tag = tag;
        this.service = service;
    }

    @Override
    public final void run() {
        // zzg() and a() run on the object before j(false) builds the request, and the ResultQuery
        // carrying that request is only handed to h() after them.
        zznl measurement = this.service.a.zzt();
        measurement.zzg();
        measurement.a();
        zzr request = measurement.j(false);
        measurement.h(new ResultQuery(measurement, this.result, this.key, this.tag, request));
    }
}
