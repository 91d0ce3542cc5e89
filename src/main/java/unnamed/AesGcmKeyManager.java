/*
 * Key manager built on zzoz: zzb parses a zzse key format from bytes, zzd checks that format, and
 * zza turns it into a new zzsb key through createKey. createKey copies the format's zzg
 * parameters, wraps the bytes from zzyq.zza(format.zza()) with zzaby.zzn, and fixes zzc at 0 for
 * every key it builds.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzaby;
import com.google.android.gms.internal.pal.zzacm;
import com.google.android.gms.internal.pal.zzaef;
import com.google.android.gms.internal.pal.zzoz;
import com.google.android.gms.internal.pal.zzsa;
import com.google.android.gms.internal.pal.zzsb;
import com.google.android.gms.internal.pal.zzse;
import com.google.android.gms.internal.pal.zzsh;
import com.google.android.gms.internal.pal.zzyq;
import com.google.android.gms.internal.pal.zzys;

public final class AesGcmKeyManager extends zzoz {
    public AesGcmKeyManager(Class keyClass) {
        super(keyClass);
    }

    public static final zzsb createKey(zzse format) {
        zzsa builder = zzsb.zzc();
        builder.zzb(format.zzg());
        builder.zza(zzaby.zzn(zzyq.zza(format.zza())));
        builder.zzc(0);
        return (zzsb) builder.zzan();
    }

    @Override
    public final zzaef zza(zzaef format) {
        return createKey((zzse) format);
    }

    @Override
    public final zzaef zzb(zzaby bytes) {
        return zzse.zzf(bytes, zzacm.zza());
    }

    @Override
    public final void zzd(zzaef format) {
        zzse keyFormat = (zzse) format;
        zzys.zza(keyFormat.zza());
        zzsh params = keyFormat.zzg();
        // params.zza() must lie in 12 to 16 inclusive: 12 or 16 passes, while 11 or 17 reaches
        // CryptoErrors.fail.
        if (params.zza() <= 11 || params.zza() > 16) {
            CryptoErrors.fail("invalid IV size");
        }
    }
}
