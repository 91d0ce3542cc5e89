/*
 * Compose lambda that turns a clickable native ad into a view model. It unwraps the inner model
 * and passes it, with the placement, ad index and container, to the click handler's r(). The
 * result is returned from inside a K/E call pair on the composer.
 */
package unnamed;

import be.pellatix.advertising.banner.nativerenderer.NativeAdModel;

public final class NativeAdComposable2 implements Function22 {
    public final be.pellatix.advertising.banner.nativerenderer.b clickHandler;
    public final NativeAdModel adModel;
    public final String placement;
    public final Integer adIndex;
    public final AdContainer modifier;

    public NativeAdComposable2(AdContainer adContainer, NativeAdModel adModel, be.pellatix.advertising.banner.nativerenderer.b clickHandler, Integer adIndex, String screenPlacement) {
        this.clickHandler = clickHandler;
        this.adModel = adModel;
        this.placement = screenPlacement;
        this.adIndex = adIndex;
        this.modifier = adContainer;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Integer) changedArg).getClass();
        composer.K(427515329);
        // adModel must be a NativeAdModel.Clickable, or this throws ClassCastException. Only its
        // wrapped model b, not the outer object, is sent to the handler.
        NativeAdModel model = ((NativeAdModel.Clickable) this.adModel).b;
        NativeAdViewModel view = this.clickHandler.r(model, this.placement, this.adIndex, this.modifier);
        // E() is called after r() returns, so an exception from r() leaves the K() call without
        // its matching E().
        composer.E();
        return view;
    }
}
