/*
 * Runnable that takes the zznl from the service's zzt(), calls zzg and a on it, and gets a zzr
 * from j(false). It then hands h a ServiceFetchRunnable carrying that zznl, the result reference,
 * the zzr and the flag. The result reference is passed on and is not filled here.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzr;

import java.util.concurrent.atomic.AtomicReference;

public final class FetchSettingsTask implements Runnable {
    public final AtomicReference resultRef;
    public final boolean flag;
    public final zzlj service;

    public FetchSettingsTask(zzlj service, AtomicReference resultRef, boolean flag) {
        this.resultRef = resultRef;
        this.flag = flag;
        this.service = service;
    }

    @Override
    public final void run() {
        zznl zzt = this.service.a.zzt();
        zzt.zzg();
        zzt.a();
        zzr j = zzt.j(false);
        zzt.h(new ServiceFetchRunnable(zzt, this.resultRef, j, this.flag));
    }
}
