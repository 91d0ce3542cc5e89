/*
 * Codec subclass whose read and write hooks both execute throw null. By the rules of Java, that
 * raises a NullPointerException whenever either hook is called.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzabc;
import com.google.android.gms.internal.pal.zzabe;
import com.google.android.gms.internal.pal.zzzg;

public final class NoOpCodec extends zzzg {
    @Override // com.google.android.gms.internal.pal.zzzg
    public final Object zza(zzabc reader) {
        throw null;
    }

    @Override // com.google.android.gms.internal.pal.zzzg
    public final void zzb(zzabe writer, Object value) {
        throw null;
    }
}
