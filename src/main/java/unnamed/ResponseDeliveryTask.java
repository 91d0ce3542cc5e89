/*
 * Runnable that hands a response to its request. It calls zzl first, then passes zza or zzc
 * depending on the response's zzc() check, then marks the request. At the end it runs an optional
 * callback.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzats;
import com.google.android.gms.internal.ads.zzaty;

public final class ResponseDeliveryTask implements Runnable {
    public final Runnable callback;
    public final zzats request;
    public final zzaty response;

    public ResponseDeliveryTask(zzats request, zzaty response, Runnable callback) {
        this.request = request;
        this.response = response;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        zzats request = this.request;
        request.zzl();
        if (this.response.zzc()) {
            request.d(this.response.zza);
        } else {
            request.zzt(this.response.zzc);
        }
        // A response flagged zzd is marked as intermediate through zzc; any other response closes
        // the request with a("done").
        if (this.response.zzd) {
            request.zzc("intermediate-response");
        } else {
            request.a("done");
        }
        Runnable runnable = this.callback;
        // A null callback is skipped, and the callback runs only after the request is marked.
        if (runnable != null) {
            runnable.run();
        }
    }
}
