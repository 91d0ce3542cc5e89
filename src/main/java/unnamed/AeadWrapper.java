/*
 * Wraps a keyed set of AEAD primitives so that encryption returns the zza() entry's zzd() bytes
 * followed by the ciphertext from that entry's own primitive, joined by zzxo.zzc. The constructor
 * picks the encrypt and decrypt loggers once, and they are kept for the life of the wrapper.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzjt;
import com.google.android.gms.internal.pal.zzlb;
import com.google.android.gms.internal.pal.zzpf;
import com.google.android.gms.internal.pal.zzpi;
import com.google.android.gms.internal.pal.zzrc;
import com.google.android.gms.internal.pal.zzrd;
import com.google.android.gms.internal.pal.zzri;
import com.google.android.gms.internal.pal.zzxo;

import java.security.GeneralSecurityException;

public final class AeadWrapper implements zzjt {
    public final zzlb primitives;
    public final zzrc encryptionLogger;
    public final zzrc decryptionLogger;

    public AeadWrapper(zzlb primitives) {
        zzrc encLogger;
        zzrc decLogger;
        this.primitives = primitives;
        // When zze() is true, two loggers are built from the same zzri info and told apart only by
        // the "encrypt" and "decrypt" labels under "aead".
        if (primitives.zze()) {
            zzrd client = zzpi.zza().zzb();
            zzri info = zzpf.zza(primitives);
            encLogger = client.zza(info, "aead", "encrypt");
            decLogger = client.zza(info, "aead", "decrypt");
        } else {
            // Otherwise both fields hold the one shared default zzpf.zza, so the encrypt and
            // decrypt loggers are the same object.
            decLogger = zzpf.zza;
            encLogger = decLogger;
        }
        this.encryptionLogger = encLogger;
        this.decryptionLogger = decLogger;
    }

    @Override // com.google.android.gms.internal.pal.zzjt
    public final byte[] zza(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // Slot 0 holds the zzd() bytes and slot 1 the ciphertext, so the output is their
        // concatenation in that order.
        byte[][] parts = new byte[2][];
        zzlb primitives = this.primitives;
        parts[0] = primitives.zza().zzd();
        parts[1] = ((zzjt) primitives.zza().zzc()).zza(plaintext, associatedData);
        byte[] result = zzxo.zzc(parts);
        primitives.zza().zza();
        int length = plaintext.length;
        return result;
    }
}
