/*
 * A composable lambda that draws a native ad. When the composer says work is needed, it builds the
 * renderer's content for the ad model with the label from renderer.n.v.b and invokes it with the
 * base Modifier. Otherwise it skips through C().
 */
package unnamed;

import be.pellatix.advertising.banner.nativerenderer.NativeAdModel;

public final class NativeAdComposable implements kp6 {
   public final be.pellatix.advertising.banner.nativerenderer.b renderer;
   public final NativeAdModel adModel;

   public NativeAdComposable(be.pellatix.advertising.banner.nativerenderer.b renderer, NativeAdModel adModel) {
      this.renderer = renderer;
      this.adModel = adModel;
   }

   @Override
   public final Object L(Object composerValue, Object changedValue) {
      androidx.compose.runtime.a composer = (androidx.compose.runtime.a)composerValue;
      int changed = (Integer)changedValue;
      // The low two bits of changed carry the change flags, and a value of 2 there means skipping
      // is allowed; q makes the final decision.
      if (composer.q(changed & 1, (changed & 3) != 2)) {
         be.pellatix.advertising.banner.nativerenderer.b renderer = this.renderer;
         String label = renderer.n.v.b;
         be.pellatix.advertising.banner.nativerenderer.b.s(this.adModel, renderer, label).a(Modifier2.Companion.a, composer, 6);
      } else {
         composer.C();
      }

      return Unit2.a;
   }
}
