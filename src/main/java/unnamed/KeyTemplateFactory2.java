/*
 * Builds a zzxy from a zzrv key. A zzlr manager derives a zzyk from key.zzf(), a zzqr manager
 * derives a zzkq from key.zzg(), and a third value comes from key.zzg().zzg().zza(). New managers
 * are made on each call, and any GeneralSecurityException raised while building reaches the
 * caller.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzaef;
import com.google.android.gms.internal.pal.zzkq;
import com.google.android.gms.internal.pal.zzlr;
import com.google.android.gms.internal.pal.zzpq;
import com.google.android.gms.internal.pal.zzqr;
import com.google.android.gms.internal.pal.zzrv;
import com.google.android.gms.internal.pal.zzxy;
import com.google.android.gms.internal.pal.zzyk;

import java.security.GeneralSecurityException;

public final class KeyTemplateFactory2 extends zzpq {
    public KeyTemplateFactory2(Class type) {
        super(type);
    }

    @Override  // com.google.android.gms.internal.pal.zzpq
    public final Object zza(zzaef keyProto) throws GeneralSecurityException {
        zzrv key = (zzrv)keyProto;
        zzlr firstManager = new zzlr();
        zzyk firstPrimitive = (zzyk)firstManager.zzk(key.zzf(), zzyk.class);
        zzqr secondManager = new zzqr();
        return new zzxy(firstPrimitive, ((zzkq)secondManager.zzk(key.zzg(), zzkq.class)), key.zzg().zzg().zza());
    }
}
