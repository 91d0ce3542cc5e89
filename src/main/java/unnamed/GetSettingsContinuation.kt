/*
 * Holds the suspended state of a settings fetch so owner.getSettings can pick up where it stopped.
 */
package unnamed

import com.usercentrics.sdk.core.settings.SettingsInitializationParameters

@CoroutineDebugInfo(
    c = "com.usercentrics.sdk.v2.settings.service.SettingsService",
    f = "SettingsService.kt",
    l = [28],
    m = "getSettings",
)
class GetSettingsContinuation(
    @JvmField val owner: SettingsSource,
    completion: CoroutineFrame,
) : CoroutineFrame(completion) {
    /**
     * Set and read by getSettings across suspension; nothing in this class writes it.
     */
    @JvmField
    var savedSource: SettingsSource? = null

    @JvmField
    var savedParameters: SettingsInitializationParameters? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit of label flags the frame as being resumed. getSettings then reads
        // its progress from this object, which is why null is passed as the first argument.
        label = label or Int.MIN_VALUE
        return owner.getSettings(null, this)
    }
}
