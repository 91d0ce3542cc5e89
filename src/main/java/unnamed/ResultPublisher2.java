/*
 * Runnable that passes the stored zzbv event to zzd on the listener, which is reached through the
 * owner's provider at run time rather than at construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbv;

public final class ResultPublisher2 implements Runnable {

    public final SignalsHolder owner;
    public final zzbv event;

    public ResultPublisher2(SignalsHolder signalsHolder, zzbv zzbv) {
        this.owner = signalsHolder;
        this.event = zzbv;
    }

    @Override
    public final void run() {
        owner.provider.listener.zzd(event);
    }
}
