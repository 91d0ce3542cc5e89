/*
 * Gives each thread its own AES/GCM/NoPadding Cipher, created from zzibh.zza on the thread's first
 * get; on GeneralSecurityException the error goes to ErrorHandler.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzibh;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class AesGcmCipherHolder extends ThreadLocal {
    @Override
    public final Object initialValue() {
        try {
            return (Cipher) zzibh.zza.zzb("AES/GCM/NoPadding");
        } catch (GeneralSecurityException e) {
            ErrorHandler.handle(e);
            // That thread then holds null.
            return null;
        }
    }
}
