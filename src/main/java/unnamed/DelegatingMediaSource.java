/*
 * Wraps another zzzi and passes each of its five overridden calls straight to it, returning the
 * inner result where there is one.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgxm;
import com.google.android.gms.internal.ads.zzme;
import com.google.android.gms.internal.ads.zzzi;

import java.util.List;

public final class DelegatingMediaSource implements zzzi {
   public final zzgxm adBreaks;
   public final zzzi inner;

   public DelegatingMediaSource(zzzi mediaSource, List breaks) {
      this.inner = mediaSource;
      // The breaks list is converted through zzgxm.zzq once, at construction, and kept next to the
      // wrapped source.
      this.adBreaks = zzgxm.zzq(breaks);
   }

   @Override
   public final long zzb() {
      return this.inner.zzb();
   }

   @Override
   public final long zzc() {
      return this.inner.zzc();
   }

   @Override
   public final boolean zzd(zzme format) {
      return this.inner.zzd(format);
   }

   @Override
   public final boolean zze() {
      return this.inner.zze();
   }

   @Override
   public final void zzf(long positionUs) {
      this.inner.zzf(positionUs);
   }
}
