/*
 * Data for a storage-information button: its label, an optional url and optional device-storage
 * entries.
 */
package unnamed

data class PredefinedUIStorageInformationButtonInfo(
    val label: String,
    val url: String?,
    val deviceStorage: kotlin.collections.List<PredefinedUIDeviceStorageContent>?
)
