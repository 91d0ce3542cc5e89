/*
 * Wraps a ByteBuffer as a seekable data source. Reads copy bytes from the current position. zzb
 * reports the limit as the total size, and zzc and zzd get and set the read position. zze cuts out
 * a region and then puts the position back. Because the constructor takes a duplicate, moving the
 * position here leaves the caller's buffer indices alone, though the bytes are shared.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzini;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferDataSource implements zzini {
    public final ByteBuffer buffer;

    public ByteBufferDataSource(ByteBuffer source) {
        this.buffer = source.duplicate();
    }

    @Override
    public final void close() {
    }

    // Copies as many bytes as fit into target; -1 signals that the source is exhausted.
    @Override
    public final int zza(ByteBuffer target) {
        ByteBuffer buffer = this.buffer;
        // -1 comes back only when nothing is left and target still has room. A full target gets 0
        // instead, so a caller can tell a full target apart from the end of the data.
        if (buffer.remaining() == 0 && target.remaining() > 0) {
            return -1;
        }
        // Example: with 10 bytes left and 4 free in target, 4 bytes are copied and 4 is returned.
        int count = Math.min(target.remaining(), buffer.remaining());
        byte[] bytes = new byte[count];
        buffer.get(bytes);
        target.put(bytes);
        return count;
    }

    @Override
    public final long zzb() {
        return (this.buffer.limit());
    }

    @Override
    public final long zzc() {
        return (this.buffer.position());
    }

    @Override
    public final void zzd(long position) {
        ((Buffer) this.buffer).position((int) position);
    }

    // Returns a view of length bytes starting at offset, leaving the current position untouched.
    @Override
    public final ByteBuffer zze(long offset, long length) {
        ByteBuffer buffer = this.buffer;
        int position = buffer.position();
        ((Buffer) buffer).position((int) offset);
        ByteBuffer slice = buffer.slice();
        ((Buffer) slice).limit((int) length);
        ((Buffer) buffer).position(position);
        return slice;
    }
}
