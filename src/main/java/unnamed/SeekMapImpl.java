/*
 * Seeker that turns a requested seek time into a one-shot byte position, using a position table.
 * setPosition picks an entry from the table's zza array via zzfm.zzo and stores it as pending. The
 * next readPosition call returns that pending value in encoded form and clears it. getSeekMap
 * wraps the seek index with targetTimeUs.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzagi;
import com.google.android.gms.internal.ads.zzags;
import com.google.android.gms.internal.ads.zzagt;
import com.google.android.gms.internal.ads.zzagu;
import com.google.android.gms.internal.ads.zzahk;
import com.google.android.gms.internal.ads.zzfm;
import com.google.android.gms.internal.ads.zzguk;

public final class SeekMapImpl implements Seeker {
    public final zzagu seekIndex;
    public final zzagt seekTable;
    public long targetTimeUs;
    public long pendingPosition;

    public SeekMapImpl(zzagu metadata, zzagt table) {
        this.seekIndex = metadata;
        this.seekTable = table;
        // -1 marks both fields as unset, and the rest of the class tests for that value.
        this.targetTimeUs = -1L;
        this.pendingPosition = -1L;
    }

    @Override
    public final long readPosition(zzagi input) {
        long position = this.pendingPosition;
        // With nothing pending, -1 is returned.
        if (position < 0) {
            return -1L;
        }
        this.pendingPosition = -1L;
        // The pending value is cleared, so it is reported only once. It is returned as -(position
        // + 2): position 100 gives -102 and position 0 gives -2, so every real position stays
        // distinct from the -1 no-pending result.
        return -(position + 2);
    }

    @Override
    public final void setPosition(long timeUs) {
        long[] positions = this.seekTable.zza;
        int index = zzfm.zzo(positions, timeUs, true, true);
        this.pendingPosition = positions[index];
    }

    @Override
    public final zzahk getSeekMap() {
        // targetTimeUs must hold something other than its constructor value of -1 by now. Nothing
        // in this class assigns it, so it has to be set through the public field before this call.
        zzguk.zzi(this.targetTimeUs != -1);
        return new zzags(this.seekIndex, this.targetTimeUs);
    }
}
