/*
 * Waits on an ad response future and a JSON config future, then bundles both with the request's
 * zzh value, the response body and the signals into a zzejb entry. The entry is appended to
 * sessionStore, and the body is returned as a stream. Both get calls block, and a failed future
 * surfaces as ExecutionException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzblo;
import com.google.android.gms.internal.ads.zzcbv;
import com.google.android.gms.internal.ads.zzcbx;
import com.google.android.gms.internal.ads.zzejb;
import com.google.android.gms.internal.ads.zzejg;
import com.google.android.gms.internal.ads.zzfpp;
import com.google.android.gms.internal.ads.zzfqw;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

public final class AdResponseCallable implements Callable {
    public final zzejg sessionStore;
    public final ListenableFuture responseFuture;
    public final ListenableFuture configFuture;
    public final zzcbv adRequest;
    public final zzfqw signals;

    public AdResponseCallable(
            zzejg sessionStore,
            zzfpp responseFuture,
            zzfpp configFuture,
            zzcbv adRequest,
            zzfqw signals) {
        this.sessionStore = sessionStore;
        this.responseFuture = responseFuture;
        this.configFuture = configFuture;
        this.adRequest = adRequest;
        this.signals = signals;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        zzejg sessionStore = this.sessionStore;
        Future responseFuture = this.responseFuture;
        Future configFuture = this.configFuture;
        zzcbv adRequest = this.adRequest;
        zzfqw signals = this.signals;

        zzcbx adResponse = (zzcbx) responseFuture.get();
        String responseBody = adResponse.zzi();
        JSONObject adConfig = (JSONObject) configFuture.get();
        String query = adRequest.zzh;

        // The same future already completed above, so this second get returns at once with the
        // same response.
        zzcbx adResponse2 = (zzcbx) responseFuture.get();
        zzejb session = new zzejb(adResponse2, adConfig, query, responseBody, signals);

        synchronized (sessionStore) {
            // Capacity is read as a Long from zzblo.zzb and narrowed to int.
            int capacity = ((Long) zzblo.zzb.zze()).intValue();

            synchronized (sessionStore) {
                // Entries are removed from the front of sessionStore.e until its size is below
                // capacity, then the new one goes at the end. With capacity 3 and 3 entries, one
                // is removed, so after the append the size is capacity.
                while (sessionStore.e.size() >= capacity) {
                    sessionStore.e.removeFirst();
                }
                sessionStore.e.addLast(session);
            }
        }

        // The body is encoded as UTF-8 bytes so the caller reads the raw response text.
        return new ByteArrayInputStream(responseBody.getBytes(StandardCharsets.UTF_8));
    }
}
