/*
 * Mutable per-reader state that holds the output, sparse arrays of track bundles and track
 * defaults keyed by int id, and sample and fragment positions. The constructor starts both arrays
 * empty and marks the state as not initialized, while the numeric and flag fields start at Java's
 * zero and false defaults.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.gms.internal.ads.zzaht;
import com.google.android.gms.internal.ads.zzgz;

public final class FragmentReaderState {
    public final zzaht output;
    public final SparseArray trackBundles;
    public final SparseArray trackDefaults;
    public int sampleIndex;
    public long fragmentStart;

    public long trackDataEnd;
    public boolean sawNewSample;
    public boolean sawNewFragment;
    public long dataPosition;
    public long auxDataPosition;
    public boolean hasInitialized;

    public FragmentReaderState(zzaht output) {
        this.output = output;
        this.trackBundles = new SparseArray();
        this.trackDefaults = new SparseArray();
        byte[] WINDOW = new byte[128];
        new zzgz(WINDOW, 0, 0);
        this.hasInitialized = false;
    }
}
