package unnamed;

import java.util.Arrays;

/**
 * The data buffer only grows while filling is true; appended bytes are otherwise discarded.
 */
public final class NalUnitParser {
    public static final byte[] START_CODE = {0, 0, 1};
    public boolean filling;
    public int state;
    public int length;
    public int startPosition;
    public byte[] data;

    public final void appendData(byte[] bArr, int i, int i2) {
        if (this.filling) {
            int i3 = i2 - i;
            byte[] bArr2 = this.data;
            int length = bArr2.length;
            int i4 = this.length + i3;
            if (length < i4) {
                // Doubles the needed size, so repeated appends copy in amortized constant time;
                // needing 100 bytes allocates 200.
                bArr2 = Arrays.copyOf(bArr2, i4 + i4);
            }
            this.data = bArr2;
            System.arraycopy(bArr, i, bArr2, this.length, i3);
            this.length += i3;
        }
    }
}
