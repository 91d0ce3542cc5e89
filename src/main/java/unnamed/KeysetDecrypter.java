/*
 * Decrypts with whichever keyset primitive succeeds: the zzhoh holder supplies candidate entries
 * for the ciphertext, each one is tried with the associated data, and the first plaintext is
 * returned.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhek;
import com.google.android.gms.internal.ads.zzhoh;

import java.security.GeneralSecurityException;

public final class KeysetDecrypter implements zzhek {
    public final zzhoh primitives;

    public KeysetDecrypter(zzhoh primitives) {
        this.primitives = primitives;
    }

    @Override // com.google.android.gms.internal.ads.zzhek
    public final byte[] zza(byte[] ciphertext, byte[] associatedData) {
        // Try every matching entry until one decrypts
        for (KeysetEntry entry : (Iterable<KeysetEntry>) this.primitives.zza(ciphertext)) {
            try {
                // A GeneralSecurityException only moves the loop on to the next candidate, so a
                // key that does not match is not fatal.
                byte[] plaintext = entry.primitive.zza(ciphertext, associatedData);
                int length = ciphertext.length;
                return plaintext;
            } catch (GeneralSecurityException unused) {
            }
        }
        // Reached when there are no candidates or when every one of them failed.
        StringBuilderHelper.fail("decryption failed");
        return null;
    }
}
