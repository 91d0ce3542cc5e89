/*
 * Presents a byte buffer as a sized source whose byte ranges are fed to message digests. The
 * constructor slices the buffer, so size and offsets count from its position at that moment.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class ByteBufferDigestSource implements DigestDataSource {
    public final ByteBuffer buffer;

    public ByteBufferDigestSource(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer.slice();
    }

    @Override
    public final long size() {
        return (long) this.buffer.capacity();
    }

    @Override
    public final void feedDigests(MessageDigest[] messageDigestArr, long j, int i) {
        ByteBuffer duplicate;
        ByteBuffer byteBuffer = this.buffer;
        // The lock keeps concurrent calls from interleaving their changes to position and limit on
        // the shared buffer.
        synchronized (byteBuffer) {
            // Limit is raised to capacity before position is set, because a position past the old
            // limit throws; e.g. j = 10 and i = 5 slice bytes 10 to 14.
            int i2 = (int) j;
            ((Buffer) byteBuffer).limit(byteBuffer.capacity());
            ((Buffer) byteBuffer).position(i2);
            ((Buffer) byteBuffer).limit(i2 + i);
            duplicate = byteBuffer.slice();
        }
        for (MessageDigest messageDigest : messageDigestArr) {
            ((Buffer) duplicate).position(0);
            messageDigest.update(duplicate);
        }
    }
}
