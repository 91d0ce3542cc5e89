/*
 * Describes a keyed byte transformation that takes a key, nonce, data and associated data, and
 * also reports a size and raw bytes.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface ByteTransform {
    int getSize();

    byte[] getBytes();

    byte[] transform(byte[] key, byte[] nonce, byte[] data, byte[] associatedData) throws GeneralSecurityException;
}
