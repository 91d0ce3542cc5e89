/*
 * Supplies the customization's logo image when set. Otherwise it wraps the host's logoUrl in an
 * ImageUrl. A null or blank URL gives null.
 */
package unnamed

import com.usercentrics.sdk.UsercentricsImage

class UsercentricsImageProvider(
    private val holder: ImageDecodeContext
) : Supplier<UsercentricsImage?> {
    override fun invoke(): UsercentricsImage? {
        return holder.customization.logoImage
            ?: holder.host.logoUrl
                ?.takeIf { it.isNotBlank() }
                ?.let { url ->
                    UsercentricsImage.ImageUrl(url)
                }
    }
}
