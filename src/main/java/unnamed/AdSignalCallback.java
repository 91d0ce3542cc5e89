/*
 * Callback that packages the two values read from a zzcch into a new zzcdr and passes it, with the
 * stored ad unit id and format, to the listener given to zza.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcch;
import com.google.android.gms.internal.ads.zzcdi;
import com.google.android.gms.internal.ads.zzcdr;
import com.google.android.gms.internal.ads.zzfii;

public final class AdSignalCallback implements zzfii {
    public final zzcch signalSource;
    public final String adUnitId;
    public final String adFormat;

    public AdSignalCallback(zzcch signalSource, String adUnitId, String adFormat) {
        super();
        this.signalSource = signalSource;
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
    }

    @Override
    public final void zza(Object listener) {
        // The values are read on each call, not at construction; a listener that is not a zzcdi
        // throws ClassCastException.
        zzcdr signals = new zzcdr(signalSource.zza(), signalSource.zzb());
        ((zzcdi) listener).zze(signals, adUnitId, adFormat);
    }
}
