/*
 * Defers one event dispatch until run. It then unpacks the stored pair into an integer and a zzxo
 * value, and passes them with the stored settings, listener and request code to zzai on the
 * owner's source event listener.
 */
package unnamed;

import android.util.Pair;

import com.google.android.gms.internal.ads.zznq;
import com.google.android.gms.internal.ads.zzxf;
import com.google.android.gms.internal.ads.zzxk;
import com.google.android.gms.internal.ads.zzxo;

public final class ConfigApplyRunnable implements Runnable {
    public final zzxf settings;
    public final int requestCode;
    public final Pair pair;
    public final zzxk listener;
    public final EventForwarder owner;

    public ConfigApplyRunnable(EventForwarder owner, Pair pair, zzxf settings, zzxk listener, int requestCode) {
        this.owner = owner;
        this.pair = pair;
        this.settings = settings;
        this.listener = listener;
        this.requestCode = requestCode;
    }

    @Override // Runnable
    public final void run() {
        Pair pair = this.pair;
        // Unboxing fails if pair.first is null; the pair must hold an Integer first and a zzxo
        // second.
        int intValue = (Integer) pair.first;
        zzxo second = (zzxo) pair.second;
        zznq events = this.owner.source.eventListener;
        events.zzai(intValue, second, this.settings, this.listener, this.requestCode);
    }
}
