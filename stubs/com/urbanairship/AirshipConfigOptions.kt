// Stand-in for Airship's config options (com.urbanairship), which no registry here serves: holds
// the values the app's Autopilot sets through the builder, nothing more.
package com.urbanairship

class AirshipConfigOptions private constructor(builder: Builder) {
    val inProduction: Boolean = builder.inProduction
    val appKey: String? = builder.appKey
    val appSecret: String? = builder.appSecret
    val site: String? = builder.site
    val notificationAccentColor: Int = builder.notificationAccentColor
    val notificationIcon: Int = builder.notificationIcon
    val notificationChannel: String? = builder.notificationChannel
    val urlAllowList: List<String> = builder.urlAllowList
    val developmentLogLevel: Int = builder.developmentLogLevel
    val productionLogLevel: Int = builder.productionLogLevel

    class Builder {
        internal var inProduction = false
        internal var appKey: String? = null
        internal var appSecret: String? = null
        /**
         * Stays null unless set here; Airship's builder starts with the US site.
         */
        internal var site: String? = null
        internal var notificationAccentColor = 0
        internal var notificationIcon = 0
        internal var notificationChannel: String? = null
        internal var urlAllowList: List<String> = emptyList()
        /**
         * Both log levels start at 0 here; Airship's builder starts development at Log.DEBUG and
         * production at Log.ERROR.
         */
        internal var developmentLogLevel = 0
        internal var productionLogLevel = 0

        fun setInProduction(value: Boolean) = apply { inProduction = value }
        fun setAppKey(value: String) = apply { appKey = value }
        fun setAppSecret(value: String) = apply { appSecret = value }
        fun setSite(value: String) = apply { site = value }
        fun setNotificationAccentColor(value: Int) = apply { notificationAccentColor = value }
        fun setNotificationIcon(value: Int) = apply { notificationIcon = value }
        fun setNotificationChannel(value: String) = apply { notificationChannel = value }
        fun setUrlAllowList(vararg value: String) = apply { urlAllowList = value.toList() }
        fun setDevelopmentLogLevel(value: Int) = apply { developmentLogLevel = value }
        fun setProductionLogLevel(value: Int) = apply { productionLogLevel = value }
        fun build() = AirshipConfigOptions(this)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
