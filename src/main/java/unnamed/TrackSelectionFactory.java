/*
 * Builds the candidate list for one track group, with one TrackCandidate for each track.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaaq;
import com.google.android.gms.internal.ads.zzaat;
import com.google.android.gms.internal.ads.zzabc;
import com.google.android.gms.internal.ads.zzbg;
import com.google.android.gms.internal.ads.zzgxj;
import com.google.android.gms.internal.ads.zzgxm;

import java.util.List;

public final class TrackSelectionFactory implements zzaat {
    public final boolean randomizeOrder;
    public final zzabc trackGroups;
    public final int[] trackIndices;
    public final zzaaq trackSelectionParams;

    public TrackSelectionFactory(zzabc trackGroups, zzaaq trackSelectionParams, boolean randomizeOrder, int[] trackIndices) {
        this.trackGroups = trackGroups;
        this.trackSelectionParams = trackSelectionParams;
        this.randomizeOrder = randomizeOrder;
        this.trackIndices = trackIndices;
    }

    @Override
    public final List zza(int trackGroupIndex, zzbg trackGroup, int[] supports) {
        // Each call creates one AudioPassthroughFilter, which all of that call's candidates share.
        AudioPassthroughFilter audioPassthroughFilter = new AudioPassthroughFilter(this.trackGroups, this.trackSelectionParams);
        // trackGroupIndex must be a valid index into trackIndices, or the lookup throws.
        int trackIndex = this.trackIndices[trackGroupIndex];
        ListConstant listConstant = zzgxm.b;
        zzgxj builder = new zzgxj();
        // supports needs an entry for each of the trackGroup.zza tracks, and each candidate takes
        // its own supports[i]; a group with zero tracks adds nothing.
        for (int i = 0; i < trackGroup.zza; i++) {
            builder.zzf(new TrackCandidate(trackGroupIndex, trackGroup, i, this.trackSelectionParams, supports[i], this.randomizeOrder, audioPassthroughFilter));
        }
        return builder.zzi();
    }
}
