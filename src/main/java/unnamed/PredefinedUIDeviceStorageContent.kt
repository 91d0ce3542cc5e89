package unnamed

/**
 * Predefined UI's device storage content.
 */
internal data class PredefinedUIDeviceStorageContent(
    val title: String,
    val content: List<String>
)
