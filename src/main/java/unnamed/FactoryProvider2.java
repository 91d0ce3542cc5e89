/*
 * Supplier whose kind decides what get builds. Kind 0 returns a list serializer wrapping the
 * native ad model serializer. Any other kind returns a TypographyStyles built from the type scale
 * tokens. Each call constructs a new object.
 */
package unnamed;

import be.pellatix.advertising.banner.nativerenderer.NativeAdModel;

public final class FactoryProvider2 implements Supplier2 {
    /**
     * Fixed at construction: 0 selects the serializer, every other value selects the typography.
     */
    public final int kind;

    public FactoryProvider2(int i) {
        this.kind = i;
    }

    @Override // unnamed.Supplier2
    public final Object get() {
        switch (this.kind) {
            case 0:
                NativeAdModel.Row.Companion companion = NativeAdModel.Row.Companion;
                return new ModelListSerializer<>(NativeAdModel.Companion.serializer());
            default:
                // The fifteen tokens from displayLarge to labelSmall are passed twice in the same
                // order, so the last fifteen of the thirty constructor slots repeat the first
                // fifteen exactly.
                TextStyleSpec displayLarge = TypeScaleTokens.displayLarge;
                TextStyleSpec displayMedium = TypeScaleTokens.displayMedium;
                TextStyleSpec displaySmall = TypeScaleTokens.displaySmall;
                TextStyleSpec headlineLarge = TypeScaleTokens.headlineLarge;
                TextStyleSpec headlineMedium = TypeScaleTokens.headlineMedium;
                TextStyleSpec headlineSmall = TypeScaleTokens.headlineSmall;
                TextStyleSpec titleLarge = TypeScaleTokens.titleLarge;
                TextStyleSpec titleMedium = TypeScaleTokens.titleMedium;
                TextStyleSpec titleSmall = TypeScaleTokens.titleSmall;
                TextStyleSpec bodyLarge = TypeScaleTokens.bodyLarge;
                TextStyleSpec bodyMedium = TypeScaleTokens.bodyMedium;
                TextStyleSpec bodySmall = TypeScaleTokens.bodySmall;
                TextStyleSpec labelLarge = TypeScaleTokens.labelLarge;
                TextStyleSpec labelMedium = TypeScaleTokens.labelMedium;
                TextStyleSpec labelSmall = TypeScaleTokens.labelSmall;
                return new TypographyStyles(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall, displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
        }
    }
}
