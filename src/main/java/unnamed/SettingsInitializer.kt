/*
 * Exposes settings plus a suspending initialize step that returns an untyped result.
 */
package unnamed

import com.usercentrics.sdk.core.settings.SettingsInitializationParameters

interface SettingsInitializer {
	
	val settings: Settings
	
	suspend fun initialize(params: SettingsInitializationParameters): Any
}
