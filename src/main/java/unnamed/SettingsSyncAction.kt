/*
 * On invoke, reads the settings from the host's manager, submits a task that applies them, then
 * hands the outcome and the settings to a handler wrapping callback.
 */
package unnamed

class SettingsSyncAction(
    @JvmField val host: SettingsHost,
    @JvmField val callback: (SettingsResult) -> Unit
) : () -> Unit {
    override fun invoke() {
        val manager = host.settingsManager
        val settingsCallback = SettingsCallback(callback)
        val settings = manager.settingsSource.getSettings()

        manager.executor.submit(ApplySettingsTask(manager, settings, null))
            .then(SettingsResultHandler(manager, settingsCallback, settings))
    }
}
