/*
 * A zzzg whose read and write both throw NullPointerException through throw null, so any use in
 * either direction fails.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzabc;
import com.google.android.gms.internal.pal.zzabe;
import com.google.android.gms.internal.pal.zzzg;

public final class UnsupportedCodec extends zzzg {
    @Override // com.google.android.gms.internal.pal.zzzg
    public final Object zza(zzabc reader) {
        throw null;
    }

    @Override // com.google.android.gms.internal.pal.zzzg
    public final void zzb(zzabe writer, Object obj) {
        throw null;
    }
}
