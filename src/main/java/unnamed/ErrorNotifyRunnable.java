/*
 * Runnable that, when run, passes the stored exception to zzk on the source's b field, so the
 * report happens on whichever thread executes it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaex;
import com.google.android.gms.internal.ads.zzfm;

public final class ErrorNotifyRunnable implements Runnable {
    public final zzaex source;
    public final Exception error;

    public ErrorNotifyRunnable(zzaex source, Exception error) {
        this.source = source;
        this.error = error;
    }

    @Override
    public final void run() {
        String value = zzfm.zza;
        this.source.b.zzk(this.error);
    }
}
