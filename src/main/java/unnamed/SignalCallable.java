/*
 * Callable that collects signals into a fresh map through a SignalCollectionTask handed to the
 * collector's signalClient, then turns the map into the returned string with buildSignals; it may
 * throw zzavj or zzavn.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzavj;
import com.google.android.gms.internal.ads.zzavn;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class SignalCallable implements Callable {
    public final AdSignalsCollector collector;
    public final Context context;

    public SignalCallable(AdSignalsCollector collector, Context context) {
        this.collector = collector;
        this.context = context;
    }

    @Override
    public final Object call() throws zzavj, zzavn {
        HashMap map = new HashMap();
        AdSignalsCollector collector = this.collector;
        SignalCollectionTask task = new SignalCollectionTask(collector, map, this.context);
        collector.signalClient.zzf(20106, task);
        String string = collector.buildSignals(map);
        // The map is emptied after the string is built, so only the string outlives the call.
        map.clear();
        return string;
    }
}
