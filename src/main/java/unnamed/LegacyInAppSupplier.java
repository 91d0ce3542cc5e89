/*
 * Returns EmptyValue.INSTANCE for index 0 and, for any other index, a message string about failing
 * to create an in-app message from a push payload.
 */
package unnamed;

public final class LegacyInAppSupplier implements Supplier2 {
    public final int index;

    public LegacyInAppSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0: {
                // This local is unused; reading it only makes sure LegacyInAppSettings is
                // initialized.
                SettingsValue defaults = LegacyInAppSettings.DEFAULTS;
                return EmptyValue.INSTANCE;
            }
            default: {
                return "LegacyInAppMessageManager - Unable to create in-app message from push payload";
            }
        }
    }
}
