/*
 * Turns a page index into an sqb pair. It takes the first element of the carousel's m list, asks
 * the renderer for a CAROUSEL view model for that ad, the ad slot and the index, and pairs the
 * view model with the ad.
 */
package unnamed;

import be.pellatix.advertising.banner.nativerenderer.NativeAdModel;

public final class CarouselPageMapper implements Transformer2 {
    public final String adSlot;
    public final NativeAdModel nativeAd;
    public final be.pellatix.advertising.banner.nativerenderer.b renderer;

    public CarouselPageMapper(NativeAdModel nativeAdModel, be.pellatix.advertising.banner.nativerenderer.b renderer, String str) {
        this.nativeAd = nativeAdModel;
        this.renderer = renderer;
        this.adSlot = str;
    }

    @Override
    public final Object transform(Object obj) {
        Integer num = (Integer) obj;
        num.getClass();
        // Throws ClassCastException when nativeAd is not a Carousel; a null index fails earlier at
        // getClass.
        NativeAdModel first = CollectionJoiner.firstElement(((NativeAdModel.Carousel) this.nativeAd).m);
        NativeAdViewModel viewModel = this.renderer.r(first, this.adSlot, num, AdLayoutType.CAROUSEL);
        return new sqb(viewModel, first);
    }
}
