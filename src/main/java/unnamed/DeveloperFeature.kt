package unnamed

import com.zenrinia.immoweb.R

/**
 * The features a developer can switch on: each owns one bit of pref dev_setting_feature.
 * New login is the flag that FeatureFlagProviderImpl.isNewLoginEnabled reads.
 */
enum class DeveloperFeature(val featureName: Int, val value: Long) {
    NewLogin(R.string.developer_feature_new_login, 1L),
}
