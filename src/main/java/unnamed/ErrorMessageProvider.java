/*
 * Returns a fixed error message when caseId is 0. Any other caseId gives a ValuePair built from
 * the EmptyConfig singleton.
 */
package unnamed;

import be.pellatix.advertising.banner.model.ConfigServiceAdConfig;

public final class ErrorMessageProvider implements Supplier2 {
    public final int caseId;

    public ErrorMessageProvider(int i) {
        this.caseId = i;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0:
                return "Failed to generate layout request";
            default:
                ConfigServiceAdConfig.Disabled.Companion companion = ConfigServiceAdConfig.Disabled.Companion;
                EmptyConfig config = EmptyConfig.INSTANCE;
                // Both halves come from the same singleton: the first holds it as is, and the
                // second holds it passed through ConfigWrappers.wrap.
                return new ValuePair<>(config, ConfigWrappers.wrap(config));
        }
    }
}
