/*
 * Builds a zzfcd signal around the limited flag read from source.c. Depending on that flag and on
 * Boolean settings from zzba.zzc().zzd, it may fetch up to two zzgdj values, one from a zzgdn
 * store and one from a zzgdo store. It may also call zzj on the zzgdo store, and it sets two flags
 * from zzgdk. Any IOException in the try is logged under "PerAppIdSignal" and yields a zzfcd built
 * only from the limited flag.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzfcc;
import com.google.android.gms.internal.ads.zzfcd;
import com.google.android.gms.internal.ads.zzflw;
import com.google.android.gms.internal.ads.zzgdj;
import com.google.android.gms.internal.ads.zzgdk;
import com.google.android.gms.internal.ads.zzgdn;
import com.google.android.gms.internal.ads.zzgdo;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class PerAppIdSignalCallable implements Callable {
    public final zzfcc context;

    public PerAppIdSignalCallable(zzfcc source) {
        this.context = source;
    }

    @Override
    public final Object call() {
        boolean secondFlag;
        boolean firstFlag;
        zzfcc source = this.context;
        VersionInfoParcel versionInfoParcel = source.d;
        zzflw flags = source.c;
        try {
            // Keeps the IOException handler reachable for the compiler.
            if (false) {
                throw (IOException) null;
            }
            Context context = source.a;
            boolean limited = flags.zza();
            zzgdj firstInfo = new zzgdj();
            zzgdj secondInfo = new zzgdj();
            // A limited request with zzeh off returns zzfcd(true) at once and skips every store.
            if (limited && !((Boolean) zzba.zzc().zzd(zzbjg.zzeh)).booleanValue()) {
                return new zzfcd(true);
            }
            // zzed decides the first fetch when not limited and zzef decides it when limited; if
            // neither applies, firstInfo stays the empty zzgdj created above.
            if (!limited && ((Boolean) zzba.zzc().zzd(zzbjg.zzed)).booleanValue() || limited && ((Boolean) zzba.zzc().zzd(zzbjg.zzef)).booleanValue()) {
                firstInfo = zzgdn.zzh(context).zzi((Long) zzba.zzc().zzd(zzbjg.zzeo), zzt.zzh().zzp().zzx());
            }
            // This runs whatever the limited flag is; it needs zzel on and clientJarVersion below
            // the zzek Integer, for example version 5 against a threshold of 10.
            if (((Boolean) zzba.zzc().zzd(zzbjg.zzel)).booleanValue() && versionInfoParcel.clientJarVersion < ((Integer) zzba.zzc().zzd(zzbjg.zzek)).intValue()) {
                zzgdo.zzh(context).zzj();
            }
            if (!limited && ((Boolean) zzba.zzc().zzd(zzbjg.zzee)).booleanValue() || limited && ((Boolean) zzba.zzc().zzd(zzbjg.zzeg)).booleanValue()) {
                zzgdo secondStore = zzgdo.zzh(context);
                zzgdk settings = zzgdk.zza(context);
                // Below the same zzek threshold the second fetch is skipped: secondInfo keeps its
                // empty default and firstFlag is forced to true.
                if (versionInfoParcel.clientJarVersion < ((Integer) zzba.zzc().zzd(zzbjg.zzek)).intValue()) {
                    firstFlag = true;
                } else {
                    secondInfo = secondStore.zzi((Long) zzba.zzc().zzd(zzbjg.zzep), zzt.zzh().zzp().zzx());
                    firstFlag = settings.zzc();
                }
                secondFlag = settings.zze();
            } else {
                // When the second fetch's setting is off, both flags default to true.
                secondFlag = true;
                firstFlag = true;
            }
        return new zzfcd(firstInfo, secondInfo, firstFlag, secondFlag, limited);
        } catch (IOException e) {
            zzt.zzh().zzh(e, "PerAppIdSignal");
            // limited is scoped to the try block, so the flag is read again from source.c.
            return new zzfcd(flags.zza());
        }
    }
}
