package unnamed

import coil3.Image
import coil3.request.ImageRequest

/**
 * An image factory that always returns null.
 */
internal val NullFallback: (ImageRequest) -> Image? = { null }
