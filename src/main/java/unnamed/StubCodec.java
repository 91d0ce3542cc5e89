/*
 * Overrides the read and write methods of zzzg so that both throw NullPointerException through
 * throw null, which makes every use of this codec fail.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzabc;
import com.google.android.gms.internal.pal.zzabe;
import com.google.android.gms.internal.pal.zzzg;

public final class StubCodec extends zzzg {
    @Override // com.google.android.gms.internal.pal.zzzg
    public final Object zza(zzabc reader) {
        throw null;
    }

    @Override // com.google.android.gms.internal.pal.zzzg
    public final void zzb(zzabe writer, Object obj) {
        throw null;
    }
}
