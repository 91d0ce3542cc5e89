/*
 * Each call builds a new zzu named "internal.appMetadata" whose supplier is an AppMetadataSupplier
 * bound to the stored service and app id; nothing is kept between calls.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzu;
import com.google.android.gms.measurement.internal.zzht;

import java.util.concurrent.Callable;

public final class AppMetadataCallable implements Callable {
    public final zzht service;
    public final String appId;

    public AppMetadataCallable(zzht zzhtVar, String str) {
        this.service = zzhtVar;
        this.appId = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return new zzu("internal.appMetadata", new AppMetadataSupplier(this.service, this.appId));
    }
}
