/*
 * Immutable holder that keeps two ads-library values together as a first and second pair.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzur;
import com.google.android.gms.internal.ads.zzv;

public final class RequestPair {
    public final zzv first;
    public final zzur second;

    public RequestPair(zzv zzvVar, zzur zzurVar) {
        this.first = zzvVar;
        this.second = zzurVar;
    }
}
