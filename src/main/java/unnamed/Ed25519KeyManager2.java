/*
 * Groups helpers used with Ed25519 keys: widening an int or long array to long[], testing a byte
 * prefix, and exporting a private key object as a serialized record under the Ed25519PrivateKey
 * type URL. PRIVATE_KEY_MANAGER and PUBLIC_KEY_MANAGER are both plain instances of this class. The
 * one-argument zza is a separate callback that calls zzg on a zzbh.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzbh;
import com.google.android.gms.internal.ads.zzfii;
import com.google.android.gms.internal.ads.zzhes;
import com.google.android.gms.internal.ads.zzhfl;
import com.google.android.gms.internal.ads.zzhfr;
import com.google.android.gms.internal.ads.zzhmz;
import com.google.android.gms.internal.ads.zzhod;
import com.google.android.gms.internal.ads.zzhos;
import com.google.android.gms.internal.ads.zzhow;
import com.google.android.gms.internal.ads.zzhtg;
import com.google.android.gms.internal.ads.zzhth;
import com.google.android.gms.internal.ads.zzhti;
import com.google.android.gms.internal.ads.zzhtj;
import com.google.android.gms.internal.ads.zzhwi;
import com.google.android.gms.internal.ads.zzhwo;
import com.google.android.gms.internal.ads.zzhzi;
import com.google.android.gms.internal.ads.zziei;

import java.io.Serializable;
import java.security.GeneralSecurityException;

public final class Ed25519KeyManager2 implements zzfii, zzhmz {
    public static final DefaultValueHolder DEFAULT_HOLDER = new DefaultValueHolder();
    public static final Ed25519KeyManager2 PRIVATE_KEY_MANAGER = new Ed25519KeyManager2();
    public static final Ed25519KeyManager2 PUBLIC_KEY_MANAGER = new Ed25519KeyManager2();

    /**
     * An int[] is widened element by element into a new array, a long[] is returned as the same
     * instance without copying, and any other value, null included, gives null.
     */
    public static long[] toLongArray(Serializable value) {
        if (value instanceof int[]) {
            int[] ints = (int[]) value;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                longs[i] = ints[i];
            }
            return longs;
        }
        if (value instanceof long[]) {
            return (long[]) value;
        }
        return null;
    }

    /**
     * Returns true only when prefix is non-null, no longer than bytes, and matches byte for byte.
     * An empty prefix matches any array; a null bytes with a non-null prefix throws on
     * bytes.length.
     */
    public static boolean startsWith(byte[] bytes, byte[] prefix) {
        if (prefix != null && bytes.length >= prefix.length) {
            for (int i = 0; i < prefix.length; i++) {
                if (bytes[i] != prefix[i]) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final zzhow zza(zzhes key, zzhfr access) throws GeneralSecurityException {
        // The key must be a zzhwi, or this cast throws ClassCastException.
        zzhwi privateKey = (zzhwi) key;

        zzhod serialization = zzhzi.a;
        zzhtg privateKeyBuilder = zzhth.zze();
        // The public key bytes are wrapped first and nested in the private key record, so the
        // serialized record carries both halves.
        zzhwo publicKey = privateKey.zze();
        zzhti publicKeyBuilder = zzhtj.zzd();
        byte[] publicKeyBytes = publicKey.zzd().zzc();
        publicKeyBuilder.zza(zziei.zzt(publicKeyBytes, 0, publicKeyBytes.length));
        privateKeyBuilder.zzb((zzhtj) publicKeyBuilder.zzbm());
        // Reading the private bytes needs the access argument; the public half is read without it.
        byte[] privateKeyBytes = privateKey.zzf().zzc(access);
        privateKeyBuilder.zza(zziei.zzt(privateKeyBytes, 0, privateKeyBytes.length));
        // The record is built from the type URL, the serialized private key message, zzhfl.zzc and
        // two values taken from the key, in that order.
        return zzhos.zza("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey", ((zzhth) privateKeyBuilder.zzbm()).zzaM(), zzhfl.zzc, zzhzi.a(privateKey.zzd().zzc()), privateKey.zze().zzb());
    }

    @Override
    public final void zza(Object obj) {
        ((zzbh) obj).zzg();
    }
}
