/*
 * Builds a map of device and ad-tracking parameters whose content depends on the consent flags
 * held by the AdConsentHolder. Each DeviceParam whose value string is a key of parameterNames adds
 * one entry, stored under the name that parameterNames maps it to; params not listed are skipped.
 * settings.consents.canUseDeviceClass decides whether identifiers, model, density, connection type
 * and carrier are read or set to null, and together with isTargetedAdsEnabled it decides the dmoi
 * entry. AdvertisingIdFetcher supplies the advertising id and the limit-ad-tracking flag.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager

/**
 * settings.consents is read on each call, so the current flags apply to every collectDeviceParams
 * call.
 */
class DeviceInfoCollector(private val settings: AdConsentHolder) {

    private val advertisingIdProvider = AdvertisingIdFetcher()

    /**
     * Returns a read-only copy; consent supplies only the dmoi value, and parameterNames maps each
     * DeviceParam.value to its output key.
     */
    suspend fun collectDeviceParams(
        context: Context,
        consent: Map<String, String>,
        parameterNames: Map<String, String>
    ): Map<String, String?> {
        val params = mutableMapOf<String, String?>()

        // Without device-class consent the key is still written, holding null; an unset android_id
        // becomes an empty string.
        parameterNames[DeviceParam.DEVICE_ID.value]?.let { name ->
            params[name] = if (settings.consents.canUseDeviceClass) {
                Settings.Secure.getString(context.contentResolver, "android_id").orEmpty()
            } else {
                null
            }
        }

        // UDID gets the same android_id value as DEVICE_ID, under its own output key.
        parameterNames[DeviceParam.UDID.value]?.let { name ->
            params[name] = if (settings.consents.canUseDeviceClass) {
                Settings.Secure.getString(context.contentResolver, "android_id").orEmpty()
            } else {
                null
            }
        }

        // The advertising id is fetched before consent is checked; it reaches the output only when
        // tracking is enabled.
        val adInfoValue = advertisingIdProvider.fetchAdvertisingId(context)
        // Tracking counts as enabled only with device-class consent and limit-ad-tracking off.
        val advertisingTrackingEnabled = settings.consents.canUseDeviceClass &&
                !advertisingIdProvider.isLimitAdTrackingEnabled(context)

        parameterNames[DeviceParam.IFA_AVAILABLE.value]?.let { name ->
            params[name] = if (advertisingTrackingEnabled) "1" else "0"
        }
        // Both disabled tracking and an empty id yield the text "null", not a null value.
        parameterNames[DeviceParam.IFA.value]?.let { name ->
            params[name] = when {
                !advertisingTrackingEnabled -> "null"
                adInfoValue.isNotEmpty() -> adInfoValue
                else -> "null"
            }
        }

        // Written as "true" or "false" whatever the device-class consent.
        parameterNames[DeviceParam.TARGETED.value]?.let { name ->
            params[name] = settings.consents.isTargetedAdsEnabled.toString()
        }
        parameterNames[DeviceParam.MAKE.value]?.let { name ->
            params[name] = Build.MANUFACTURER
        }
        parameterNames[DeviceParam.OPERATING_SYSTEM.value]?.let { name ->
            params[name] = "ANDROID"
        }

        // Each key read here is also listed in fallbackKeys below, so a requested key appears in
        // the output in both branches.
        if (settings.consents.canUseDeviceClass) {
            parameterNames[DeviceParam.OPERATING_SYSTEM_VERSION.value]?.let { name ->
                params[name] = Build.VERSION.SDK_INT.toString()
            }
            parameterNames[DeviceParam.MODEL.value]?.let { name ->
                params[name] = Build.MODEL
            }
            parameterNames[DeviceParam.DENSITY.value]?.let { name ->
                val density = context.resources.displayMetrics.density
                // Takes the first threshold met, e.g. density 2.625 gives "xxhdpi", 1.3 gives
                // "mdpi" and 0.75 gives "ldpi".
                val value = when {
                    density >= 4.0f -> "xxxhdpi"
                    density >= 3.0f -> "xxhdpi"
                    density >= 2.0f -> "xhdpi"
                    density >= 1.5f -> "hdpi"
                    density >= 1.0f -> "mdpi"
                    else -> "ldpi"
                }
                params[name] = value
            }
            parameterNames[DeviceParam.CONNECTION_TYPE.value]?.let { name ->
                val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
                // activeNetworkInfo can be null; both type checks then fail and the else branch
                // logs and writes an empty string.
                val networkInfo = connectivityManager.activeNetworkInfo
                val type = when {
                    networkInfo?.type == ConnectivityManager.TYPE_WIFI -> "wifi"
                    networkInfo?.type == ConnectivityManager.TYPE_MOBILE -> {
                        val subtype = networkInfo?.subtype
                        when (subtype) {
                            TelephonyManager.NETWORK_TYPE_GPRS -> "gprs"
                            TelephonyManager.NETWORK_TYPE_EDGE -> "edge"
                            TelephonyManager.NETWORK_TYPE_UMTS -> "umts"
                            TelephonyManager.NETWORK_TYPE_CDMA -> "cdma"
                            TelephonyManager.NETWORK_TYPE_EVDO_0 -> "evdo_0"
                            TelephonyManager.NETWORK_TYPE_EVDO_A -> "evdo_a"
                            TelephonyManager.NETWORK_TYPE_1xRTT -> "1xrtt"
                            TelephonyManager.NETWORK_TYPE_HSDPA -> "hsdpa"
                            TelephonyManager.NETWORK_TYPE_HSUPA -> "hsupa"
                            TelephonyManager.NETWORK_TYPE_HSPA -> "hspa"
                            TelephonyManager.NETWORK_TYPE_IDEN -> "iden"
                            TelephonyManager.NETWORK_TYPE_EVDO_B -> "evdo_b"
                            TelephonyManager.NETWORK_TYPE_LTE -> "lte"
                            TelephonyManager.NETWORK_TYPE_EHRPD -> "ehrpd"
                            TelephonyManager.NETWORK_TYPE_HSPAP -> "hspap"
                            else -> {
                                // Mobile subtypes outside this table are logged and written as an
                                // empty string.
                                AdLogger.warn("Unknown network type ${networkInfo?.subtype}")
                                ""
                            }
                        }
                    }
                    else -> {
                        AdLogger.warn("Unknown connectivity type ${networkInfo?.type}")
                        ""
                    }
                }
                params[name] = type
            }
            // A missing telephony service or null operator name gives an empty string.
            parameterNames[DeviceParam.CARRIER.value]?.let { name ->
                val networkOperator = (context.getSystemService("phone") as? TelephonyManager)
                    ?.networkOperatorName
                    ?: ""
                params[name] = networkOperator
            }
        } else {
            // Writes null under each requested key so the output holds the same keys as the
            // consented branch.
            val fallbackKeys = listOf(
                DeviceParam.OPERATING_SYSTEM_VERSION,
                DeviceParam.MODEL,
                DeviceParam.DENSITY,
                DeviceParam.CONNECTION_TYPE,
                DeviceParam.CARRIER
            )
            fallbackKeys.forEach { key ->
                parameterNames[key.value]?.let { name ->
                    params[name] = null
                }
            }
        }

        // Either consent flag being off gives "noconsent"; otherwise the dmoi entry of consent is
        // used, or "unknown" when absent.
        parameterNames[DeviceParam.DMOI.value]?.let { name ->
            val value = when {
                !settings.consents.canUseDeviceClass -> "noconsent"
                !settings.consents.isTargetedAdsEnabled -> "noconsent"
                else -> consent[DeviceParam.DMOI.value] ?: "unknown"
            }
            params[name] = value
        }

        return params.toMap()
    }

    /**
     * value is the lookup key into parameterNames and, for DMOI, into consent.
     */
    enum class DeviceParam(val value: String) {
        CARRIER("carrier"),
        CONNECTION_TYPE("connection_type"),
        MAKE("make"),
        MODEL("model"),
        OPERATING_SYSTEM("operating_system"),
        OPERATING_SYSTEM_VERSION("operating_system_version"),
        DEVICE_ID("device_id"),
        UDID("udid"),
        DENSITY("density"),
        IFA("ifa"),
        IFA_AVAILABLE("ifa_available"),
        TARGETED("targeted"),
        DMOI("dmoi")
    }

    companion object
}
