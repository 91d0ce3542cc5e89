/*
 * Runnable with two variants: 0 returns immediately, and any other value runs one pass of the
 * zzfxu walker. The pass calls zzd() on the walker state, then publishes one JSON tree per id in
 * zzb(), adding a notVisibleReason when one exists. Next it publishes one tree for the ids in
 * zza(), or calls zzc() when there are none. It then calls zze(), notifies each listener in
 * walker.a, and ends with zzfwu.zza().zzc(). All publishes in a pass share one timestamp.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.internal.ads.zzfvq;
import com.google.android.gms.internal.ads.zzfwk;
import com.google.android.gms.internal.ads.zzfwu;
import com.google.android.gms.internal.ads.zzfww;
import com.google.android.gms.internal.ads.zzfwx;
import com.google.android.gms.internal.ads.zzfxg;
import com.google.android.gms.internal.ads.zzfxh;
import com.google.android.gms.internal.ads.zzfxn;
import com.google.android.gms.internal.ads.zzfxo;
import com.google.android.gms.internal.ads.zzfxs;
import com.google.android.gms.internal.ads.zzfxt;
import com.google.android.gms.internal.ads.zzfxu;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class VisibilityReportTask implements Runnable {
    public final int variant;

    public VisibilityReportTask(int i) {
        this.variant = i;
    }

    private final void reset() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                return;
            default:
                zzfxu walker = zzfxu.zzb();
                zzfxn walkerState = walker.d;
                zzfxo publisher = walker.e;
                // walker.b is emptied at the start of every pass.
                walker.b.clear();
                for (zzfvq session : (Collection<zzfvq>) zzfwk.zza().zzf()) {
                }
                System.nanoTime();
                // zzd() is called before the state's sets are read below, and zze() only after
                // both publish steps.
                walkerState.zzd();
                zzfwx processorFactory = walker.c;
                // Captured once, after zzd(), and passed to every publish call in this pass.
                long nanoTime = System.nanoTime();
                zzfww rootProcessor = processorFactory.zza();
                if (walkerState.zzb().size() > 0) {
                    // The cast throws ClassCastException if zzb() returns a Set that is not a
                    // HashSet.
                    Iterator it = ((HashSet) walkerState.zzb()).iterator();
                    while (it.hasNext()) {
                        String sessionId = (String) it.next();
                        // A fresh root per id, so each id's tree is published separately.
                        JSONObject rootJson = rootProcessor.zza(null);
                        View view = walkerState.zzh(sessionId);
                        zzfww viewProcessor = processorFactory.zzb();
                        String notVisibleReason = walkerState.zzc(sessionId);
                        // An id with no reason still has its root published below, just without a
                        // view node.
                        if (notVisibleReason != null) {
                            JSONObject viewJson = viewProcessor.zza(view);
                            zzfxg.zzd(viewJson, sessionId);
                            try {
                                viewJson.put("notVisibleReason", notVisibleReason);
                            } catch (JSONException e) {
                                zzfxh.zza("Error with setting not visible reason", e);
                            }
                            zzfxg.zze(rootJson, viewJson);
                        }
                        zzfxg.zzf(rootJson);
                        HashSet sessionIds = new HashSet();
                        // Each per-id publish gets a one-element set holding just this id.
                        sessionIds.add(sessionId);
                        publisher.zzb(rootJson, sessionIds, nanoTime);
                    }
                }
                // All ids in zza() share one root, filled by rootProcessor.zzb with the walker and
                // the flags true and false.
                if (walkerState.zza().size() > 0) {
                    JSONObject rootJson = rootProcessor.zza(null);
                    rootProcessor.zzb(null, rootJson, walker, true, false);
                    zzfxg.zzf(rootJson);
                    publisher.zza(rootJson, walkerState.zza(), nanoTime);
                } else {
                    publisher.zzc();
                }
                walkerState.zze();
                System.nanoTime();
                ArrayList listeners = walker.a;
                // Every listener gets zzb(), and those that also implement zzfxs then get zza().
                if (listeners.size() > 0) {
                    Iterator it2 = listeners.iterator();
                    while (it2.hasNext()) {
                        zzfxt listener = (zzfxt) it2.next();
                        listener.zzb();
                        if (listener instanceof zzfxs) {
                            ((zzfxs) listener).zza();
                        }
                    }
                }
                // Runs last on every non-zero pass, after all listeners are notified.
                zzfwu.zza().zzc();
                return;
        }
    }
}
