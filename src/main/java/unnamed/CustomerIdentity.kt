/*
 * Immutable customer display data: picture plus optional logo URL, title and subtitle.
 */
package unnamed

data class CustomerIdentity(
    val picture: ImageSource,
    val agencyLogoUrl: String?,
    val title: String?,
    val subtitle: String?
)
