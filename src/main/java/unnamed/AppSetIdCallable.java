/*
 * Builds a zzfbn from the Context held by a zzfbm. When the flag read for zzbjg.zzgq is false, the
 * result carries null. Otherwise it carries the string from zzt.zzu().zzb(context), and that
 * string is also kept in the static zzfbm.c when the zzbjg.zzgz flag is true.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbix;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzfbm;
import com.google.android.gms.internal.ads.zzfbn;

import java.util.concurrent.Callable;

public final class AppSetIdCallable implements Callable {
    public final zzfbm holder;

    public AppSetIdCallable(zzfbm zzfbm0) {
        this.holder = zzfbm0;
    }

    @Override
    public final Object call() {
        zzfbn zzfbn0;
        String appSetId;
        Context context = this.holder.b;
        zzbix zzgq = zzbjg.zzgq;
        if (!((Boolean) zzba.zzc().zzd(zzgq)).booleanValue()) {
            zzfbn0 = new zzfbn((String) null);
        } else {
            zzbix zzgz = zzbjg.zzgz;
            if (((Boolean) zzba.zzc().zzd(zzgz)).booleanValue()) {
                // zzfbm.c is static, so one cached value is shared by every zzfbm instance and
                // later calls skip zzb. A null value there forces a fresh lookup, which then fills
                // the cache.
                String str = zzfbm.c;
                if (str == null) {
                    appSetId = zzt.zzu().zzb(context);
                    zzfbm.c = appSetId;
                } else {
                    appSetId = str;
                }
                zzfbn0 = new zzfbn(appSetId);
            } else {
                // With the zzgz flag off, the lookup runs on every call and zzfbm.c is neither
                // read nor written.
                zzfbn0 = new zzfbn(zzt.zzu().zzb(context));
            }
        }
        return zzfbn0;
    }
}
