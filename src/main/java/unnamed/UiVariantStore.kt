/*
 * Saves a UiVariant by its enum name in a LayoutStore under StorageKey.UI_VARIANT, and reads it
 * back only once, because loading removes the entry after the text parses.
 */
package unnamed

class UiVariantStore(
    val featureFlags: FeatureFlagChecker,
    val preferences: LayoutStore
): UiVariantProvider {

    override fun isSupported(): Boolean {
        val hasPredefinedUiFlag = featureFlags.isEnabled("com.usercentrics.sdk.bridge.UCPredefinedUIFlag")
        return hasPredefinedUiFlag || featureFlags.isEnabled("com.usercentrics.sdk.bridge.UCPredefinedUIFlag")
    }

    override fun saveUiVariant(uiVariant: UiVariant) {
        preferences.putString(StorageKey.UI_VARIANT.text, uiVariant.name)
    }

    /**
     * Returns null and leaves the entry in place when nothing is stored or VariantParser returns
     * null. If the parsed text names no constant, valueOf throws after the entry has already been
     * removed.
     */
    override fun loadUiVariant(): UiVariant? {
        val prefValue = preferences.getString(StorageKey.UI_VARIANT.text, null)
            ?: return null

        val variantString = VariantParser.parse(prefValue)
            ?: return null

        preferences.remove(StorageKey.UI_VARIANT.text)

        return UiVariant.valueOf(variantString)
    }
}
