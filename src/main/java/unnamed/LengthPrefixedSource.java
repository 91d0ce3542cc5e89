/*
 * Wraps an upstream source whose data alternates between payload chunks of a fixed size and
 * metadata blocks. After each chunkSize bytes of payload, one header byte gives the block length
 * in 16-byte units; the block is read in full, its trailing zero bytes are dropped, and any
 * non-empty remainder goes to the listener. Reads return only payload and never cross a chunk
 * boundary. Opening and closing throw UnsupportedOperationException, while the Uri, the response
 * headers and the transfer-listener registration are passed to the upstream source.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.internal.ads.zzeu;
import com.google.android.gms.internal.ads.zzguk;
import com.google.android.gms.internal.ads.zzhs;
import com.google.android.gms.internal.ads.zzhw;
import com.google.android.gms.internal.ads.zziq;

import java.util.Map;

public final class LengthPrefixedSource implements zzhs {
    public final MetadataListener listener;
    public final byte[] headerBuffer;
    public final int chunkSize;
    public final zzhs upstream;

    /**
     * Payload bytes left in the current chunk; it starts at chunkSize, so the first chunk is read
     * before any header is expected.
     */
    public int remaining;

    public LengthPrefixedSource(zzhs upstream, int chunkSize, MetadataListener listener) {
        zzguk.zza(chunkSize > 0);
        this.upstream = upstream;
        this.chunkSize = chunkSize;
        this.listener = listener;
        headerBuffer = new byte[1];
        remaining = chunkSize;
    }

    @Override
    public int zza(byte[] buffer, int offset, int readLength) {
        // After each chunk comes a length byte (in 16-byte units) and a zero-padded metadata block.
        if (remaining == 0) {
            if (upstream.zza(headerBuffer, 0, 1) == -1) {
                return -1;
            }

            // The mask stops the byte from being read as negative; header 0x03 gives 48 bytes, and
            // 0xFF gives 255 << 4 = 4080 instead of a negative length.
            int headerLength = (headerBuffer[0] & 0xFF) << 4;

            if (headerLength != 0) {
                byte[] params = new byte[headerLength];
                int paramsBytesRead = 0;
                // Upstream may return fewer bytes than asked, so reads repeat until the whole
                // block is in; end of stream in the middle of a block ends this stream too.
                while (paramsBytesRead < headerLength) {
                    int readResult =
                            upstream.zza(
                                    params, paramsBytesRead,
                                    headerLength - paramsBytesRead);
                    if (readResult == -1) {
                        return -1;
                    }
                    paramsBytesRead += readResult;
                }

                // Example: a 16-byte block holding 5 text bytes and 11 zeros leaves headerLength
                // 5; an all-zero block leaves 0, and the listener is not called.
                while (headerLength > 0 && params[headerLength - 1] == '\0') {
                    headerLength--;
                }

                if (headerLength > 0) {
                    zzeu metadata = new zzeu(params, headerLength);
                    listener.onMetadata(metadata);
                }
            }
            // The counter is reset even when the header length is 0, so an empty header simply
            // starts the next chunk.
            remaining = chunkSize;
        }
        // Example: with 3 bytes left in the chunk and readLength 10, at most 3 bytes are read, so
        // the next call reads the header first.
        readLength = Math.min(remaining, readLength);
        int readResult = upstream.zza(buffer, offset, readLength);
        if (readResult == -1) {
            return -1;
        } else {
            // The counter drops by the bytes actually read, which may be fewer than asked.
            remaining -= readResult;
            return readResult;
        }
    }

    @Override
    public long zzb(zzhw dataSpec) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Uri zzc() {
        return upstream.zzc();
    }

    @Override
    public void zzd() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zze(zziq transferListener) {
        // getClass throws NullPointerException when the listener is null, before anything is
        // registered upstream.
        transferListener.getClass();
        upstream.zze(transferListener);
    }

    @Override
    public Map zzj() {
        return upstream.zzj();
    }
}
