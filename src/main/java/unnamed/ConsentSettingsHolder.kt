/*
 * Bundles the consent settings with the optional user interaction state and translations, and
 * supplies a shared left default alignment.
 */
package unnamed

import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings

class ConsentSettingsHolder(
    val usercentricsSettings: UsercentricsSettings,
    val userState: UsercentricsUserInteraction?,
    val translations: Translations?
) {
    companion object {
        val defaultAlignment = TextAlign.LEFT
    }
}
