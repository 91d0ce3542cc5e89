/*
 * Draws the entry at a given index of a list: an image card for the string at that index, if any,
 * followed by a text block. Index 0 gets a 128 image and SlotLayouts.renderPage with all four
 * texts. Other indices get a 56 image and ButtonContent.render without the footer. A Boolean
 * holder created with FALSE is shared by the image card's options selector and the text block,
 * which reads its current value.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;

public final class TitledImageContent implements mp6 {
    public final String caption;
    public final ImageConfig config;
    public final String footer;
    public final String headline;
    public final ComposerState items;
    public final boolean showConsentSwitches;
    public final String subtitle;

    public TitledImageContent(ComposerState items, ImageConfig config, boolean showConsentSwitches, String headline, String subtitle, String caption, String footer) {
        this.items = items;
        this.config = config;
        this.showConsentSwitches = showConsentSwitches;
        this.headline = headline;
        this.subtitle = subtitle;
        this.caption = caption;
        this.footer = footer;
    }

    @Override
    public final Object I(Object obj, Object obj2, Object obj3) {
        ComposerState items = this.items;
        ImageConfig imageConfig = this.config;
        String str = this.headline;
        String str2 = this.subtitle;
        String str3 = this.caption;
        String str4 = this.footer;
        boolean z = this.showConsentSwitches;
        final int intValue = ((Integer) obj).intValue();
        androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) obj2;
        int intValue2 = ((Integer) obj3).intValue();
        // When neither bit of mask 6 is set, this ORs in 4 if aVar.d(intValue) returns true and 2
        // otherwise.
        if ((intValue2 & 6) == 0) {
            intValue2 |= aVar.d(intValue) ? 4 : 2;
        }
        // If aVar.q returns false, nothing is drawn and aVar.C is called.
        if (aVar.q(intValue2 & 1, (intValue2 & 19) != 18)) {
            Object v = aVar.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // The holder is built only when aVar.v yields the empty sentinel; otherwise the holder
            // from aVar.v is reused.
            if (v == empty) {
                v = androidx.compose.runtime.i.b(Boolean.FALSE);
                aVar.r(v);
            }
            final GraphicsLayerConfig graphicsLayerConfig = (GraphicsLayerConfig) v;
            String str5 = (String) CollectionJoiner.getOrNullAt(intValue, items);
            // No string at this index: the image is skipped, but the text block below is still
            // drawn.
            if (str5 != null) {
                aVar.K(2080765211);
                ContentModifier contentModifier = Modifiers.DEFAULT;
                // Example: index 0 gives DimenSize(128) and index 3 gives DimenSize(56).
                Size2.DimenSize size2 = intValue == 0 ? new Size2.DimenSize(128.0f) : new Size2.DimenSize(56.0f);
                imageConfig.getClass();
                Object v2 = aVar.v();
                // Built only on the empty sentinel with no inputs checked, so later calls reuse
                // the same selector.
                if (v2 == empty) {
                    v2 = new ImageOptionsSelector(graphicsLayerConfig, 0);
                    aVar.r(v2);
                }
                Transformer2 optionsSelector = (Transformer2) v2;
                PromoComponentsKt.ImageCardWithOverlay(str5, size2, z, optionsSelector, contentModifier, aVar, 221184);
                aVar.E();
            } else {
                aVar.K(2081333720);
                aVar.E();
            }
            if (intValue == 0) {
                aVar.K(2081402633);
                ContentModifier contentModifier2 = Modifiers.DEFAULT;
                // Reads the holder's current value as a primitive; the other branch passes the
                // boxed Boolean.
                boolean booleanValue = ((Boolean) graphicsLayerConfig.getValue()).booleanValue();
                SlotLayouts.renderPage(imageConfig, str, str2, str3, str4, booleanValue, contentModifier2, aVar, 1572870);
                aVar.E();
            } else {
                aVar.K(2081873430);
                ContentModifier contentModifier3 = Modifiers.DEFAULT;
                ButtonContent.render(imageConfig, str, str2, str3, (Boolean) graphicsLayerConfig.getValue(), contentModifier3, aVar, 196614);
                aVar.E();
            }
        } else {
            aVar.C();
        }
        return htg.a;
    }
}
