/*
 * Wraps an ad overlay listener. Four callbacks are passed to the delegate when one is present, and
 * two of them also notify the ad view afterwards. The remaining callbacks do nothing. A null
 * delegate is allowed.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.zzr;
import com.google.android.gms.internal.ads.zzclm;

public final class OverlayListenerForwarder implements zzr {
   public final zzr delegate;
   public final zzclm adView;

   public OverlayListenerForwarder(zzclm adView, zzr delegate) {
      this.adView = adView;
      this.delegate = delegate;
   }

   @Override
   public final void zzdV() {
      zzr delegate = this.delegate;
      if (delegate != null) {
         delegate.zzdV();
      }

   }

   @Override
   public final void zzdW(int value) {
      zzr delegate = this.delegate;
      if (delegate != null) {
         delegate.zzdW(value);
      }

      // Called whether or not a delegate exists, and after the delegate has run.
      this.adView.zzG();
   }

   @Override
   public final void zzdo() {
   }

   @Override
   public final void zzdp() {
   }

   @Override
   public final void zzdq() {
   }

   @Override
   public final void zzdv() {
      zzr delegate = this.delegate;
      if (delegate != null) {
         delegate.zzdv();
      }

   }

   @Override
   public final void zzdw() {
   }

   @Override
   public final void zzdx() {
   }

   @Override
   public final void zzdy() {
   }

   @Override
   public final void zzdz() {
   }

   @Override
   public final void zzh() {
      zzr delegate = this.delegate;
      if (delegate != null) {
         delegate.zzh();
      }

      // Like zzG above, this runs even when the delegate is null.
      this.adView.zzI();
   }
}
