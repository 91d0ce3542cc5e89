/*
 * Reads a table made of 4-byte entries from zzb's input. Each entry holds a 16-bit number, 3
 * skipped bits and a 13-bit key. For every entry with a nonzero number, a PmtReader wrapped in
 * zzari is registered under that key in the extractor's SparseArray g, unless that key already has
 * an entry. zza does nothing, so all the work happens in zzb.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.gms.internal.ads.zzagk;
import com.google.android.gms.internal.ads.zzarh;
import com.google.android.gms.internal.ads.zzari;
import com.google.android.gms.internal.ads.zzarr;
import com.google.android.gms.internal.ads.zzarv;
import com.google.android.gms.internal.ads.zzet;
import com.google.android.gms.internal.ads.zzeu;
import com.google.android.gms.internal.ads.zzfj;

public final class PatReader implements zzarh {

    /**
     * This 4-byte scratch buffer is reused for every entry, so entries are read one at a time.
     */
    public final zzet sectionBits = new zzet(new byte[4], 4);

    public final zzarr tsExtractor;

    public PatReader(zzarr zzarr) {
        this.tsExtractor = zzarr;
    }


    @Override
    public final void zzb(zzeu zzeu) {
        zzarr zzarr = this.tsExtractor;
        SparseArray sparseArray = zzarr.g;


        // The two reads are checked in order: the first must be 0, and the second must have its
        // top bit set. If either check fails, nothing is registered or removed.
        if (zzeu.zzs() == 0 && (zzeu.zzs() & 128) != 0) {

            zzeu.zzk(6);
            // Integer division drops any remainder, so 10 remaining bytes give 2 entries and the
            // extra 2 bytes are ignored.
            int i = zzeu.zzd() / 4;

            for (int i2 = 0; i2 < i; i2++) {

                zzet zzet = this.sectionBits;
                zzeu.zzl(zzet, 4);
                int i3 = zzet.zzj(16);
                zzet.zzh(3);

                // A zero number marks an entry whose 13-bit field is skipped rather than
                // registered.
                if (i3 == 0) {
                    zzet.zzh(13);
                } else {
                    int i4 = zzet.zzj(13);
                    // Existing keys are left untouched, so repeated tables do not replace readers
                    // already in place.
                    if (sparseArray.get(i4) == null) {
                        sparseArray.put(i4, new zzari(new PmtReader(zzarr, i4)));
                    }
                }
            }

            // This runs after the loop, only when both checks passed, and drops whatever sits at
            // key 0, including a reader the loop may have just added for key 0.
            sparseArray.remove(0);

        }
    }

    @Override
    public final void zza(zzfj zzfj, zzagk zzagk, zzarv zzarv) {
    }

}
