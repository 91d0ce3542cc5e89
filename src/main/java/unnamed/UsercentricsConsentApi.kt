/*
 * Contract for fetching settings, finding one service by id and category, listing stored services,
 * resetting, and updating consents for a list of ids.
 */
package unnamed

import com.usercentrics.sdk.models.settings.a

interface UsercentricsConsentApi {
    fun fetchSettings(settings: a?): t8c

    fun getService(id: String, serviceCategory: q8c): t8c

    fun getStoredServices(): ArrayList<*>

    fun reset()

    fun updateConsents(vs: List<String>, themedText: Boolean)
}
