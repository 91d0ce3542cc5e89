/*
 * Applies the settings through the host with the given state and callback, then posts a host
 * refresh only when the argument is true.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class SettingsApplyAction(@JvmField val host: SettingsHost, @JvmField val state: SettingsState, @JvmField val settings: Settings,
                          @JvmField val func: ((String) -> Unit)
): Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(validDwellTime: Boolean) {
            host.applySettings(state, settings, func)
            if (validDwellTime) {
                host.post(HostRefreshRunnable(host))
            }
    }
}
