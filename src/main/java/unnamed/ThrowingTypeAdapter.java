/*
 * Type adapter whose write and read both fail, because throw null raises a NullPointerException.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzabc;
import com.google.android.gms.internal.pal.zzabe;
import com.google.android.gms.internal.pal.zzzg;

public final class ThrowingTypeAdapter extends zzzg {
    @Override // com.google.android.gms.internal.pal.zzzg
    public final void zzb(zzabe writer, Object value) {
        throw null;
    }

    @Override // com.google.android.gms.internal.pal.zzzg
    public final Object zza(zzabc reader) {
        throw null;
    }
}
