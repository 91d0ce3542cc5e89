/*
 * Reads the developer flag bitmask from shared preferences and tests only the new-login bit.
 */
package unnamed

import com.zenrinia.library.common.SharedPreferencesHelper

/** The developer feature flags (bits of pref dev_setting_feature, see DeveloperFeature). */
object FeatureFlagProviderImpl {
    @JvmStatic
    fun isNewLoginEnabled(): Boolean {
        // A missing key or any failure while reading counts as 0, so every flag then reads as off.
        val flags = runCatching { SharedPreferencesHelper.sharedPref.getLong("dev_setting_feature", 0L) }.getOrDefault(0L)
        return flags and DeveloperFeature.NewLogin.value != 0L
    }
}
