/*
 * Bundles settings with their service list and a service count that is stored separately rather
 * than derived from the list.
 */
package unnamed

import com.usercentrics.sdk.v2.settings.data.UsercentricsService
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings

data class NewSettingsData(
    val data: UsercentricsSettings,
    val services: List<UsercentricsService>,
    val servicesCount: Int,
)
