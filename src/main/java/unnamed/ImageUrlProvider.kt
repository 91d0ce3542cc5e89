/*
 * Wraps the configured settings image URL as a Usercentrics image URL on every call.
 */
package unnamed

import com.usercentrics.sdk.UsercentricsImage

class ImageUrlProvider(private val source: ImageUrlSource) : Supplier2 {

  override fun invoke(): Any {
    val imageUrl = source.config.settings.imageUrl
    return UsercentricsImage.ImageUrl.from(imageUrl)
  }
}
