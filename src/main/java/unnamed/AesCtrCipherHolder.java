/*
 * Lazily gives each thread its own AES/CTR/NoPadding Cipher from zzxz.zza; a
 * GeneralSecurityException is passed to n5i.a and that thread gets null.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzxz;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class AesCtrCipherHolder extends ThreadLocal {
    @Override
    public final Object initialValue() {
        try {
            return (Cipher) zzxz.zza.zza("AES/CTR/NoPadding");
        } catch (GeneralSecurityException e) {
            n5i.a(e);
            // ThreadLocal keeps this null as the thread's value, so later get() calls on that
            // thread return null without retrying unless remove() is called first.
            return null;
        }
    }
}
