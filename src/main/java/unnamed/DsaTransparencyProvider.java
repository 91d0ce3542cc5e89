package unnamed;

import be.pellatix.advertising.banner.nativerenderer.model.DSAConfig;
import be.pellatix.advertising.banner.nativerenderer.model.DSATransparency;

public final class DsaTransparencyProvider implements Supplier2 {
    public final int kind;

    public DsaTransparencyProvider(int i) {
        this.kind = i;
    }

    /**
     * Kind 0 yields Unit; any other kind yields a list serializer for DSATransparency entries.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit2.INSTANCE;
            default: {
                DSAConfig.Companion companion = DSAConfig.Companion;
                return new ElementListSerializer<>(DSATransparency.$serializer.INSTANCE);
            }
        }
    }
}
