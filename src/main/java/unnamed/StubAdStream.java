/*
 * ClockSource implementation in which every method throws a NullPointerException through throw
 * null, so none of them returns a value.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzahi;

public final class StubAdStream implements ClockSource {
    @Override
    public final long zza() {
        throw null;
    }

    @Override
    public final boolean zzb() {
        throw null;
    }

    @Override
    public final zzahi zzc(long j) {
        throw null;
    }

    @Override
    public final long zzf(long j) {
        throw null;
    }

    @Override
    public final long zzg() {
        throw null;
    }

    @Override
    public final int zzh() {
        throw null;
    }
}
