/*
 * Runs as a Callable that builds a zzfct from three strings and a marker, all read through the
 * zzfcs's zzcer for its context. When zzb is false for that context, every field of the result is
 * null. Otherwise each null string becomes an empty string. The Long field is filled only when the
 * second string equals "TIME_OUT".
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzcer;
import com.google.android.gms.internal.ads.zzfcs;
import com.google.android.gms.internal.ads.zzfct;

import java.util.concurrent.Callable;

public final class AdInfoCallable implements Callable {
    public final zzfcs source;

    public AdInfoCallable(zzfcs adInfoCallable) {
        this.source = adInfoCallable;
    }

    @Override
    public final Object call() {
        Long l;
        zzfcs adInfoCallable = this.source;
        zzcer zzcer = adInfoCallable.a;
        Context context = adInfoCallable.c;
        if (zzcer.zzb(context)) {
            String adInfoCallable2 = zzcer.zzi(context);
            if (adInfoCallable2 == null) {
                adInfoCallable2 = "";
            }
            String adInfoCallable3 = zzcer.zzj(context);
            if (adInfoCallable3 == null) {
                adInfoCallable3 = "";
            }
            String adInfoCallable4 = zzcer.zzk(context);
            if (adInfoCallable4 == null) {
                adInfoCallable4 = "";
            }
            boolean zzb = zzcer.zzb(context);
            String str2 = zzb == true ? "fa" : null;
            // The Long is read through zzd on zzbjg.zzba only in the TIME_OUT case, so in every
            // other case the fifth field stays null.
            if ("TIME_OUT".equals(adInfoCallable3)) {
                l = (Long) zzba.zzc().zzd(zzbjg.zzba);
            } else {
                l = null;
            }
            String str3 = str2 == null ? "" : str2;
            return new zzfct(adInfoCallable2, adInfoCallable3, adInfoCallable4, str3, l);
        }
        // A false zzb check skips every string lookup.
        return new zzfct(null, null, null, null, null);
    }
}
