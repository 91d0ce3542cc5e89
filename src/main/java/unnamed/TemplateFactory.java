/*
 * Supplies a serializer chosen by kind: kind 0 gives an ElementListSerializer of Template
 * elements, and any other kind gives a FallbackSerializer. Each call to a() builds a new instance.
 */
package unnamed;

import be.pellatix.advertising.banner.nativerenderer.Product;
import be.pellatix.advertising.banner.nativerenderer.Template;

public final class TemplateFactory implements uo6 {
    public final int kind;

    public TemplateFactory(int i) {
        this.kind = i;
    }

    @Override // unnamed.uo6
    public final Object a() {
        switch (this.kind) {
            case 0:
                Product.Companion companion = Product.Companion;
                return new ElementListSerializer<>(Template.$serializer.INSTANCE);
            default:
                return new FallbackSerializer();
        }
    }
}
