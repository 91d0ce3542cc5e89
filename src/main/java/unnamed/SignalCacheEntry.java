/*
 * Pairs a zzcbz response with the clock time at construction, read from zzt.zzk(); the cache
 * argument is not stored.
 */
package unnamed;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzcbz;
import com.google.android.gms.internal.ads.zzccc;

public final class SignalCacheEntry {
    public final zzcbz adResponse;
    public final long creationTime;

    public SignalCacheEntry(zzccc cache, zzcbz response) {
        this.creationTime = zzt.zzk().currentTimeMillis();
        this.adResponse = response;
    }
}
