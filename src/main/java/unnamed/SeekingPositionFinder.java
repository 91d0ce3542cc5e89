/*
 * Scans input for a two-byte value equal to syncMarker and asks zzagp.zza to validate the header
 * found there. findNextSyncPosition returns result.zza for a validated header, or streamInfo.zzj
 * once the scan comes within 6 of input.zzo(). zza runs the scan twice, skipping ahead between the
 * runs, and compares both results with target to choose a zzafr factory. The single result object
 * is shared, and each scan overwrites it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzafr;
import com.google.android.gms.internal.ads.zzafs;
import com.google.android.gms.internal.ads.zzagi;
import com.google.android.gms.internal.ads.zzagl;
import com.google.android.gms.internal.ads.zzago;
import com.google.android.gms.internal.ads.zzagp;
import com.google.android.gms.internal.ads.zzagu;
import com.google.android.gms.internal.ads.zzeu;

public final class SeekingPositionFinder implements zzafs {
    public final zzago result;
    public final zzagu streamInfo;
    public final int syncMarker;

    public SeekingPositionFinder(zzagu streamInfo, int syncMarker) {
        this.streamInfo = streamInfo;
        this.syncMarker = syncMarker;
        this.result = new zzago();
    }

    public final long findNextSyncPosition(zzagi input) {
        while(true) {
            long position = input.zzm();
            // The scan ends when zzm() reaches zzo() - 6; for example, with zzo() = 100 it stops
            // at 94.
            if(position >= input.zzo() + -6) {
                break;
            }
            long start = input.zzm();
            zzeu scratch = new zzeu(17);
            input.zzi(scratch.zzi(), 0, 2);
            if(scratch.zzo() == this.syncMarker) {
                // After a marker match, up to 15 more bytes are read through zzagl.zzb, and zzf
                // receives that count plus the 2 bytes already read.
                scratch.zzf(zzagl.zzb(input, scratch.zzi(), 2, 15) + 2);
                // Both branches run the same zzl and zzk(start - zzn()) pair; in the matching
                // branch it comes before validation.
                input.zzl();
                input.zzk(((int)(start - input.zzn())));
                if(zzagp.zza(scratch, this.streamInfo, this.syncMarker, this.result)) {
                    break;
                }
            }
            else {
                input.zzl();
                input.zzk(((int)(start - input.zzn())));
            }
            // Each rejected candidate ends with zzk(1) before the limit is checked again.
            input.zzk(1);
        }
        // Hitting the limit calls zzk with the remaining distance and returns streamInfo.zzj in
        // place of a header value.
        if(input.zzm() >= input.zzo() + -6) {
            input.zzk(((int)(input.zzo() - input.zzm())));
            return this.streamInfo.zzj;
        }
        return this.result.zza;
    }

    @Override  // com.google.android.gms.internal.ads.zzafs
    public final zzafr zza(zzagi input, long target) {
        // Recorded before either scan and used only in the final fallback.
        long startPosition = input.zzn();
        long firstSync = this.findNextSyncPosition(input);
        long firstPeek = input.zzm();
        // zzk receives max(6, streamInfo.zzc); for example, 6 when zzc is 4 and 20 when zzc is 20.
        input.zzk(Math.max(6, this.streamInfo.zzc));
        long secondSync = this.findNextSyncPosition(input);
        long secondPeek = input.zzm();
        // With target 1000: firstSync 900 and secondSync 1100 take this branch; secondSync 950
        // takes the next one; firstSync 1200 falls through to the last return.
        if(firstSync <= target && secondSync > target) {
            return zzafr.zzc(firstPeek);
        }
        if(secondSync <= target) {
            return zzafr.zzb(secondSync, secondPeek);
        }
        return zzafr.zza(firstSync, startPosition);
    }
}
