/*
 * Supplier that builds a new FactoryOwner.Provider for its owner on every invoke. A nested source
 * picks what to build from an int kind that is fixed at construction.
 */
package unnamed;

import be.pellatix.advertising.banner.model.ClientSideConfigs;
import be.pellatix.advertising.banner.model.ConfigServiceAdConfig;
import com.zenrinia.immoweb.features.search.LocationPickerFactory;
import com.zenrinia.immoweb.fragment.ProfileViewModelFactory;

public final class ProviderFactory implements Supplier2 {
    public final FactoryOwner factoryOwner;

    public ProviderFactory(FactoryOwner factoryOwner) {
        this.factoryOwner = factoryOwner;
    }

    @Override
    public final Object invoke() {
        return new FactoryOwner.Provider<>(factoryOwner);
    }

    /**
     * The kind is not range-checked; any value other than 0, 1 or 2 falls to the default case.
     */
    public static final class KindFactory implements ValueSupplier.Source {
        public final int kind;

        public KindFactory(int n) {
            this.kind = n;
        }

        @Override
        public final Object get() {
            // Kind 0 always throws; 1 returns a list serializer of ClientSideConfigs; 2 returns a
            // new LocationPickerFactory; any other value, including a negative one, returns a new
            // ProfileViewModelFactory.
            switch (this.kind) {
                case 0: {
                    throw new IllegalStateException("No atom tokens provided");
                }
                case 1: {
                    ConfigServiceAdConfig.Xandr.Companion companion = ConfigServiceAdConfig.Xandr.Companion;
                    return new ListElementSerializer<>(ClientSideConfigs.$serializer.INSTANCE);
                }
                case 2: {
                    return new LocationPickerFactory();
                }
                default: {
                    return new ProfileViewModelFactory();
                }
            }
        }
    }
}
