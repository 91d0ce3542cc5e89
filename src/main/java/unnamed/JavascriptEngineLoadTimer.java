/*
 * Records how long a JavaScript engine took to load. When zza fires, it appends the current time
 * minus startTimeMillis to the shared latencies list and logs the first recorded latency. It then
 * posts a JavascriptEngineCheckTask on zzs.zza after a delay, read as an Integer from
 * zzba.zzc().zzd for zzbjg.zzd. That task receives the same start time, callback, loader factory,
 * engine provider and latencies list.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzbtg;
import com.google.android.gms.internal.ads.zzbtp;
import com.google.android.gms.internal.ads.zzbul;
import com.google.android.gms.internal.ads.zzbum;

import java.util.ArrayList;

public final class JavascriptEngineLoadTimer implements zzbtg {
    public final zzbum engineProvider;
    public final ArrayList latencies;
    public final long startTimeMillis;
    public final zzbul loaderFactory;
    public final zzbtp callback;

    public JavascriptEngineLoadTimer(long startTimeMillis, zzbtp callback, zzbul loaderFactory, zzbum engineProvider, ArrayList latencies) {
        this.engineProvider = engineProvider;
        this.latencies = latencies;
        this.startTimeMillis = startTimeMillis;
        this.loaderFactory = loaderFactory;
        this.callback = callback;
    }

    @Override
    public final void zza() {
        long currentTimeMillis = zzt.zzk().currentTimeMillis();
        long startTime = this.startTimeMillis;
        // Example: a start of 1000 and a current time of 1350 add 350 to the list.
        Long latency = currentTimeMillis - startTime;
        this.latencies.add(latency);
        // Index 0 is logged, not the entry just added, so the message shows the earliest latency
        // in the list.
        String firstLatency = String.valueOf(this.latencies.get(0));
        int length = firstLatency.length();
        // 52 is the length of the two fixed pieces of text, 48 plus 4, so only the number's length
        // is added.
        StringBuilder sb = new StringBuilder(length + 52);
        sb.append("LoadNewJavascriptEngine(onEngLoaded) latency is ");
        sb.append(firstLatency);
        sb.append(" ms.");
        com.google.android.gms.ads.internal.util.zze.zza(sb.toString());
        // The task receives the original start time, not the time of this callback.
        zzs.zza.postDelayed(new JavascriptEngineCheckTask(startTime, this.callback, this.loaderFactory, this.engineProvider, this.latencies), ((Integer) zzba.zzc().zzd(zzbjg.zzd)).intValue());
    }
}
