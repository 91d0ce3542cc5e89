/*
 * Waits on three futures and combines their results into one zzejd. Before joining, it may stamp
 * the response bundle with the current time under the HTTP_RESPONSE_READY key. call() blocks on
 * each future's get() in turn, so it returns only after all three have completed, and a failure in
 * any of them is rethrown as ExecutionException.
 */
package unnamed;

import android.os.BaseBundle;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbix;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzcbv;
import com.google.android.gms.internal.ads.zzcbx;
import com.google.android.gms.internal.ads.zzdzs;
import com.google.android.gms.internal.ads.zzejd;
import com.google.android.gms.internal.ads.zzejj;
import com.google.android.gms.internal.ads.zzfpp;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class AdResponseLoader implements Callable {
    public final ListenableFuture jsonFuture;
    public final zzcbv response;
    public final ListenableFuture signalFuture;
    public final ListenableFuture templateFuture;

    public AdResponseLoader(zzcbv response, zzfpp templateFuture, zzfpp jsonFuture, zzfpp signalFuture) {
        this.response = response;
        this.templateFuture = templateFuture;
        this.jsonFuture = jsonFuture;
        this.signalFuture = signalFuture;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws InterruptedException, ExecutionException {
        zzbix zzcS = zzbjg.zzcS;
        // The timestamp is written only when the flag zzcS reads true and the response carries a
        // non-null bundle. Otherwise the join proceeds without it.
        if (((Boolean) zzba.zzc().zzd(zzcS)).booleanValue()) {
            BaseBundle bundle = this.response.zzm;
            if (bundle != null) {
                bundle.putLong(zzdzs.HTTP_RESPONSE_READY.zza(), zzt.zzk().currentTimeMillis());
            }
        }
        // The futures are read in a fixed order: template, then JSON, then signal. If one fails,
        // the later ones are not read and no zzejd is built.
        return new zzejd((zzejj) this.templateFuture.get(), (JSONObject) this.jsonFuture.get(), (zzcbx) this.signalFuture.get());
    }
}
