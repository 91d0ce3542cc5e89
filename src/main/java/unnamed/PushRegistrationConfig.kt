/*
 * Bundles the push registration collaborators and decides once, at construction, whether the id
 * from config may be used. isEnabled is false on Huawei devices, when options.C is true, or when
 * options.E is non-null. createSettings takes the stored registration id and falls back to the
 * options' c_3 only when isEnabled is true.
 */
package unnamed

import android.os.Build
import com.urbanairship.AirshipConfigOptions

class PushRegistrationConfig(
	val airship: DelegatingTaskListener,
	val pushProvider: PushProviderSource,
	val registrationStore: RegistrationStore,
	val lazyProvider: LazyValueProvider
) {

	val isEnabled: Boolean

	interface Listener {
		fun onReady()
	}

	/**
	 * Read again on each access, unlike isEnabled, which is fixed in init.
	 */
	val configOptions: AirshipConfigOptions
		get() = (airship.delegate as com.urbanairship.a).b()

	init {
		val options = (airship.delegate as com.urbanairship.a).b()
		isEnabled = !"huawei".equals(Build.MANUFACTURER, ignoreCase = true) && !options.C && options.E == null
	}

	fun getProvider(): RegistrationProvider {
		return lazyProvider.get() as RegistrationProvider
	}

	fun createSettings(): RegistrationSettings {
		return RegistrationSettings(firstNonEmpty(registrationStore.current().registration?.id, configOptions.c_3, isEnabled))
	}

	companion object {
		// Prefers the first value; the second is only used when fallback is allowed
		@JvmStatic
		fun firstNonEmpty(s: String?, s2: String?, other: Boolean): String? {
			if (s != null && s.length != 0) {
				return s
			}
			// For example, ("", "abc", false) returns null, while ("", "abc", true) returns "abc",
			// because an empty first value counts as missing.
			if (other && s2 != null && s2.length != 0) {
				return s2
			}
			return null
		}
	}
}
