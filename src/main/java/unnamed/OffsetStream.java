/*
 * Wraps another zzzg and shifts one long value by a fixed offset in both directions. Results read
 * through zzc gain the offset, and arguments passed to zzd lose it, so the delegate works
 * unshifted while callers see shifted values. zza and zzb pass straight through.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziy;
import com.google.android.gms.internal.ads.zzma;
import com.google.android.gms.internal.ads.zzzg;

public final class OffsetStream implements zzzg {

  public final zzzg delegate;
  public final long offset;

  public OffsetStream(zzzg delegate, long offset) {
    this.delegate = delegate;
    this.offset = offset;
  }

  @Override
  public final boolean zza() {
    return this.delegate.zza();
  }

  @Override
  public final void zzb() {
    this.delegate.zzb();
  }

  @Override
  public final int zzc(zzma zzmaVar, zziy zziyVar, int i) {
    int zzc = this.delegate.zzc(zzmaVar, zziyVar, i);
    // Only a result of -4 shifts zziyVar.zzd; other results leave it untouched. With offset 100, a
    // delegate value of 50 becomes 150.
    if (zzc == -4) {
      zziyVar.zzd = zziyVar.zzd + this.offset;
    }
    return zzc;
  }

  @Override
  public final int zzd(long j) {
    // Undoes the shift before delegating. With j=150 and offset=100, the delegate receives 50.
    return this.delegate.zzd(j - this.offset);
  }

}
