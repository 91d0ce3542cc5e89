// Stand-in for Airship's privacy manager (com.urbanairship), which no registry here serves: a set
// of enabled feature bits (4 push, 16 analytics, as the app passes them; 32 tags and attributes).
package com.urbanairship

class PrivacyManager {
    var enabledFeatures: Int = 0
        private set

    fun enable(features: Int) {
        enabledFeatures = enabledFeatures or features
    }

    fun disable(features: Int) {
        enabledFeatures = enabledFeatures and features.inv()
    }

    companion object {
        const val FEATURE_ANALYTICS = 16
        const val FEATURE_TAGS_AND_ATTRIBUTES = 32
    }

    fun isEnabled(features: Int): Boolean = enabledFeatures and features == features
}
