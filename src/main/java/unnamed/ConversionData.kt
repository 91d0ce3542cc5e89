/*
 * A conversion's send id and metadata; every field may be null.
 */
package unnamed

data class ConversionData(
    val conversionSendId: String?,
    val conversionMetadata: String?,
    val lastReceivedMetadata: String?
)
