/*
 * Reads session settings from the application's manifest meta-data, loaded once at construction.
 * Each getter returns null when its key is absent, so callers can tell an unset value from false
 * or zero. updateSettings does nothing because the bundle is read only once.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle

internal class ManifestSessionConfig(context: Context) : SessionSettingsProvider {

    private val metaData: Bundle =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
            ?: Bundle.EMPTY

    override suspend fun updateSettings() = Unit

    override fun sessionEnabled(): Boolean? {
        if (metaData.containsKey(EnabledKey)) {
            return metaData.getBoolean(EnabledKey)
        }
        return null
    }

    override fun sessionRestartTimeout(): SessionTimeout? {
        if (metaData.containsKey(SessionTimeoutKey)) {
            val value = metaData.getInt(SessionTimeoutKey)
            // The stored integer is taken as seconds; for example, 1800 gives a 30-minute timeout.
            val duration = DurationConverter.convert(value, DurationUnit.SECONDS)
            return SessionTimeout(duration)
        }
        return null
    }

    override fun samplingRate(): Double? {
        if (metaData.containsKey(LoggingSampleRateKey)) {
            return metaData.getDouble(LoggingSampleRateKey)
        }
        return null
    }

    private companion object {
        const val EnabledKey = "firebase_sessions_enabled"
        const val SessionTimeoutKey = "firebase_sessions_sessions_restart_timeout"
        const val LoggingSampleRateKey = "firebase_sessions_sampling_rate"
    }
}
