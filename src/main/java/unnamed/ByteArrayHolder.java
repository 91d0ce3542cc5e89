/*
 * Wraps a byte array, giving BytesBase a copy of its first 25 bytes while toBytes returns the
 * whole original array.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayHolder extends BytesBase {
    public final byte[] data;

    public ByteArrayHolder(byte[] bArr) {
        super(Arrays.copyOfRange(bArr, 0, 25));
        this.data = bArr;
    }

    @Override
    public final byte[] toBytes() {
        return this.data;
    }
}
