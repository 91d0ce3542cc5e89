/*
 * HPKE AEAD parameter object limited to 16- or 32-byte keys. It checks each key's length before
 * handing the work to zzmq, and reports an identifier taken from zzol.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzmq;
import com.google.android.gms.internal.pal.zzol;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public final class HpkeAeadKey implements ByteTransform {
    public final int keyLength;

    /**
     * Any length other than 16 or 32 fails here, so instances built through this constructor never
     * reach getBytes' default branch.
     */
    public HpkeAeadKey(int keyLength) throws InvalidAlgorithmParameterException {
        if (keyLength != 16 && keyLength != 32) {
            throw new InvalidAlgorithmParameterException(StringJoin.prefixed(keyLength, "Unsupported key length: "));
        }
        this.keyLength = keyLength;
    }

    @Override
    public final byte[] transform(byte[] key, byte[] nonce, byte[] data, byte[] associatedData) throws GeneralSecurityException {
        int length = key.length;
        if (length != this.keyLength) {
            throw new InvalidAlgorithmParameterException(StringJoin.prefixed(length, "Unexpected key length: "));
        }
        return new zzmq(key, false).zza(nonce, data, associatedData);
    }

    @Override
    public final int getSize() {
        return keyLength;
    }

    @Override
    public final byte[] getBytes() {
        // 16 maps to zzol.zzi and 32 maps to zzol.zzj.
        switch (keyLength) {
            case 16:
                return zzol.zzi;
            case 32:
                return zzol.zzj;
            default:
                StringBuilderHelper.report("Could not determine HPKE AEAD ID");
                break;
        }
        return null;
    }
}
