/*
 * Abstract base for a reader that tracks page and segment positions while reading paged input.
 * Subclasses supply preSkip and readHeaders, and readHeaders fills the given PageHeaderData from
 * the input at a position. reset either discards the page header and returns to state 0 with
 * segmentIdx at zero, or moves to state 1 and keeps the header. sample records a value in
 * lastSegment.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzagk;
import com.google.android.gms.internal.ads.zzaht;
import com.google.android.gms.internal.ads.zzat;
import com.google.android.gms.internal.ads.zzeu;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public abstract class AbstractChunkReader {
    public long endPosition;
    public boolean lastPage;
    public long lastSegment;
    public Seeker mediaInfo;
    public final OggPageReader oggPacket = new OggPageReader();
    public PageHeaderData oggPageHeader = new PageHeaderData();
    public zzagk oggUriList;
    public zzaht oggUriListInfo;
    public boolean stopSkip;
    public int segmentCount;
    public long skipSegmentIdx;
    public long segmentIdx;
    public int state;

    public abstract long preSkip(zzeu input);

    /**
     * The annotation states that a false result leaves headerData.format non-null, so callers may
     * read format only after a false return.
     */
    @EnsuresNonNullIf(expression = "#3.format", result = false)
    public abstract boolean readHeaders(zzeu input, long position, PageHeaderData headerData) throws zzat;

    /**
     * Both branches clear skipSegmentIdx to -1 and lastSegment to 0. Only a true argument also
     * replaces the header and zeroes segmentIdx.
     */
    public void reset(boolean z) {
        if (z) {
            this.oggPageHeader = new PageHeaderData();
            this.segmentIdx = 0;
            this.state = 0;
        } else {
            this.state = 1;
        }
        this.skipSegmentIdx = -1;
        this.lastSegment = 0;
    }

    public void sample(long j) {
        this.lastSegment = j;
    }
}
