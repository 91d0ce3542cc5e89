/*
 * Assembles packets from pages read through a zzagi input into payloadBuffer. readPage reads page
 * headers with OggPageHeader, uses readLacingValue to walk the lacing table one packet at a time,
 * and appends each packet's bytes until a packet ends with a lacing value other than 255.
 * currentPageSize holds the next segment index in the open page, or -1 when a new header must be
 * read. lacingOffset carries the number of segments consumed by the last readLacingValue call.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzagi;
import com.google.android.gms.internal.ads.zzagl;
import com.google.android.gms.internal.ads.zzat;
import com.google.android.gms.internal.ads.zzeu;

import java.io.EOFException;

public final class OggPageReader {
    public final OggPageHeader header = new OggPageHeader();
    public int lacingOffset;
    public boolean pendingContinuation;
    public final zzeu payloadBuffer = new zzeu(new byte[65025], 0);
    public int currentPageSize = -1;

    public final boolean readPage(zzagi input) throws zzat, EOFException {
        OggPageHeader header = this.header;
        zzeu payload = this.payloadBuffer;
        // If the previous call finished a packet, the flag is cleared and payload.zza(0) is called
        // before a new packet is built; without clearing the flag, the loop below would not run.
        if (this.pendingContinuation) {
            this.pendingContinuation = false;
            payload.zza(0);
        }
        while (!this.pendingContinuation) {
            // -1 means no page is open, so the next header is found and parsed, and the call
            // returns false if either step fails.
            if (this.currentPageSize < 0) {
                if (!header.skipToNextPage(input, -1L) || !header.populate(input, true)) {
                    return false;
                }
                int limit = header.headerSize;
                int nextSegment = 0;
                // With bit 1 of type set and payload.zze() at 0, the leading segments join limit:
                // for laces 255 and 10, limit grows by 265 and reading starts at segment 2.
                if ((header.type & 1) == 1 && payload.zze() == 0) {
                    limit += readLacingValue(0);
                    nextSegment = this.lacingOffset;
                }
                if (!zzagl.zzd(input, limit)) {
                    return false;
                }
                this.currentPageSize = nextSegment;
            }
            // Sums one packet's lacing values from currentPageSize: for laces 255, 255 and 4 the
            // size is 514 and lacingOffset becomes 3.
            int size = readLacingValue(this.currentPageSize);
            int segmentSizeAndLacing = this.currentPageSize + this.lacingOffset;
            // A packet with total size 0 reads nothing and leaves pendingContinuation unchanged.
            if (size > 0) {
                payload.zzc(payload.zze() + size);
                if (!zzagl.zzc(input, payload.zzi(), payload.zze(), size)) {
                    return false;
                }
                payload.zzf(payload.zze() + size);
                int[] s = header.laces;
                // The packet is complete only when its last lacing value is below 255; a final 255
                // keeps the loop going into the next page.
                this.pendingContinuation = s[segmentSizeAndLacing + -1] != 255;
            }
            // Once every segment of the page is used, -1 forces a new header on the next pass.
            this.currentPageSize = segmentSizeAndLacing == header.segmentCount ? -1 : segmentSizeAndLacing;
        }
        return true;
    }

    /**
     * Resets lacingOffset to 0, then adds lacing values while each is 255, stopping after the
     * first smaller value or at segmentCount. An offset at or past segmentCount returns 0.
     */
    public final int readLacingValue(int segmentOffset) {
        this.lacingOffset = 0;
        int len = 0;
        int value;
        do {
            int i = this.lacingOffset;
            int index = segmentOffset + i;
            OggPageHeader header = this.header;
            if (index < header.segmentCount) {
                this.lacingOffset = i + 1;
                value = header.laces[index];
                len += value;
            } else {
                return len;
            }
        } while (value == 255);
        return len;
    }
}
