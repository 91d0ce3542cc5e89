package unnamed;

import be.pellatix.advertising.banner.model.ClientSideConfigs;
import be.pellatix.advertising.banner.model.ConfigServiceAdConfig;

public final class ClientConfigSupplier implements Supplier2 {
    @Override
    public final Object get() {
        ConfigServiceAdConfig.Dfp.Companion companion = ConfigServiceAdConfig.Dfp.Companion;
        return new WrappedSerializer<>(ClientSideConfigs.$serializer.INSTANCE);
    }
}
