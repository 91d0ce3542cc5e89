/*
 * Accumulates NAL unit bytes into a growable buffer while filling is set; calls made while it is
 * not set are ignored.
 */
package unnamed;

import java.util.Arrays;

public final class NalUnitParser {
    public static final byte[] START_CODE = {0, 0, 1};
    public boolean filling;
    public int state;
    public int length;
    public int startPosition;
    public byte[] data;

    public final void appendData(byte[] source, int offset, int limit) {
        if (this.filling) {
            int readLength = limit - offset;
            byte[] buffer = this.data;
            int capacity = buffer.length;
            int neededLength = this.length + readLength;
            if (capacity < neededLength) {
                // Grows to twice the needed size to cut repeated copies: length 10 plus 8 new
                // bytes in a 16-byte buffer gives 36.
                buffer = Arrays.copyOf(buffer, neededLength + neededLength);
            }
            this.data = buffer;
            System.arraycopy(source, offset, buffer, this.length, readLength);
            this.length += readLength;
        }
    }
}
