/*
 * Turns an AES-EAX key object into a serialized key record tagged with Tink's AES-EAX type URL. It
 * puts the key's parameter value and its raw bytes into a new message, reading the bytes through
 * the given access object, and then serializes it. The result goes to zzhos.zza together with
 * zzhfl.zzb, a value zzhjy.a derives from the key's parameters, and aesKey.zzb().
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhes;
import com.google.android.gms.internal.ads.zzhfl;
import com.google.android.gms.internal.ads.zzhfr;
import com.google.android.gms.internal.ads.zzhgo;
import com.google.android.gms.internal.ads.zzhgu;
import com.google.android.gms.internal.ads.zzhjy;
import com.google.android.gms.internal.ads.zzhmz;
import com.google.android.gms.internal.ads.zzhod;
import com.google.android.gms.internal.ads.zzhos;
import com.google.android.gms.internal.ads.zzhow;
import com.google.android.gms.internal.ads.zzhsd;
import com.google.android.gms.internal.ads.zzhse;
import com.google.android.gms.internal.ads.zzhsh;
import com.google.android.gms.internal.ads.zzhsi;
import com.google.android.gms.internal.ads.zziei;

import java.security.GeneralSecurityException;

public final class AesEaxKeyFactory implements zzhmz {
    public static final AesEaxKeyFactory INSTANCE = new AesEaxKeyFactory();

    @Override
    public final zzhow zza(zzhes key, zzhfr access) throws GeneralSecurityException {
        // Any key that is not a zzhgo makes this cast throw ClassCastException before anything is
        // built.
        zzhgo aesKey = (zzhgo) key;
        zzhod serializer = zzhjy.a;
        zzhsd keyBuilder = zzhse.zze();
        zzhgu parameters = aesKey.zzf();
        zzhsh paramsBuilder = zzhsi.zzb();
        paramsBuilder.zza(parameters.zzd());
        keyBuilder.zza((zzhsi) paramsBuilder.zzbm());
        // The raw key material is only readable by passing the caller's access object through.
        byte[] keyBytes = aesKey.zze().zzc(access);
        keyBuilder.zzb(zziei.zzt(keyBytes, 0, keyBytes.length));
        return zzhos.zza("type.googleapis.com/google.crypto.tink.AesEaxKey", ((zzhse) keyBuilder.zzbm()).zzaM(), zzhfl.zzb, zzhjy.a(aesKey.zzf().zze()), aesKey.zzb());
    }
}
