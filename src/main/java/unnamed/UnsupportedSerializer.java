package unnamed;

import com.google.android.gms.internal.pal.zzabc;
import com.google.android.gms.internal.pal.zzabe;
import com.google.android.gms.internal.pal.zzzg;

/**
 * zzzg subclass whose zzb and zza both end in throw null, which raises NullPointerException, so
 * every call to either fails.
 */
public final class UnsupportedSerializer extends zzzg {
    public UnsupportedSerializer() {
    }

    @Override
    public final void zzb(zzabe out, Object obj) {
        throw null;
    }

    @Override
    public final Object zza(zzabc in) {
        throw null;
    }
}
