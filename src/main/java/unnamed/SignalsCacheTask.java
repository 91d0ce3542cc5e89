/*
 * Returns ad signals for a Context. A cached ad response is reused while its entry is still fresh,
 * and the signals are rebuilt from scratch otherwise. The result always replaces the map entry
 * with a new timestamped one.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbkw;
import com.google.android.gms.internal.ads.zzcby;
import com.google.android.gms.internal.ads.zzcbz;
import com.google.android.gms.internal.ads.zzccc;

import java.util.WeakHashMap;
import java.util.concurrent.Callable;

public final class SignalsCacheTask implements Callable {
    public final Context context;
    public final zzccc signalsCache;

    public SignalsCacheTask(zzccc signalsCache, Context context) {
        this.context = context;
        this.signalsCache = signalsCache;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        zzccc cache = this.signalsCache;
        // Entries are keyed weakly by Context, so an entry can disappear once its Context is no
        // longer strongly reachable.
        WeakHashMap map = cache.a;
        Context context = this.context;
        SignalCacheEntry signalCacheEntry = (SignalCacheEntry) map.get(context);
        // An entry is fresh while creationTime plus the configured limit is not before now. With
        // creation at 1000 and a limit of 500, the entry is reused up to 1500 and rebuilt at 1501.
        zzcbz signals = (signalCacheEntry == null || signalCacheEntry.creationTime + ((Long) zzbkw.zzd.zze()).longValue() < zzt.zzk().currentTimeMillis()) ? new zzcby(context).zza() : new zzcby(context, signalCacheEntry.adResponse).zza();
        map.put(context, new SignalCacheEntry(cache, signals));
        return signals;
    }
}
