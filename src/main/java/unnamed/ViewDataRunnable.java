/*
 * When run, fills the caller's HashMap in place with signals from the collector's source and its
 * common signals, then adds fixed entries for the context, view and bounds. Whoever holds the same
 * map sees every entry once run() returns.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class ViewDataRunnable implements Runnable {
    public final HashMap params;
    public final View view;
    public final Context context;
    public final String bounds;
    public final SignalCollector collector;

    @Override
    public final void run() {
        SignalCollector collector = this.collector;
        Map signals = collector.signalSource.zzd();
        HashMap hashMap = this.params;
        // Signals go in first and the fixed keys after, so a signal stored under f, ctx, view, act
        // or bds is overwritten.
        hashMap.putAll(signals);
        collector.addCommonSignals(hashMap);
        hashMap.put("f", "c");
        hashMap.put("ctx", this.context);
        hashMap.put("view", this.view);
        // act is stored with a null value, which HashMap allows, so the key is still present.
        hashMap.put("act", null);
        hashMap.put("bds", this.bounds);
    }

    public ViewDataRunnable(SignalCollector collector, HashMap hashMap, Context context, View view, String bounds) {
        this.collector = collector;
        this.params = hashMap;
        this.context = context;
        this.view = view;
        this.bounds = bounds;
    }
}
