/*
 * Renders one native-ad image in Compose and picks a drawable, a scaling mode and a sizing
 * strategy for it. Content loads the image from its URL, else from fallbackUrl, else a default
 * drawable, and records the outcome in successState. That flag drives two layout rules: a height
 * measured while loaded is kept once loading fails, and a fit-mode image stays square until it
 * loads. Padding, sizing, fill, border, rounded clip and background are chained into one modifier
 * handed to AdImage.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import be.pellatix.advertising.banner.nativerenderer.ContentMode
import be.pellatix.advertising.banner.nativerenderer.NativeAdModel
import be.pellatix.advertising.banner.nativerenderer.NativeAdUi

class NativeAdImageComposable(val image: NativeAdModel.Image, val fallbackUrl: String?, val imageLoader: NativeAdUi) : ComposableSlot() {

    val resourceLoader: ImagePainterLoader = ComposeImageLoader()

    @Composable
    override fun Content(modifier: Modifier) {
        val context = LocalContext.current
        val density = LocalDensity.current
        // Null until a load result is known, then true on success and false on failure; the size
        // callbacks below read it.
        val successState: MutableState<Boolean?> = remember {
            mutableStateOf(null)
        }
        // last height measured while the image was loaded
        val scaleRatioState: MutableState<Dp?> = remember {
            mutableStateOf(null)
        }

        // Corner radius in pixels, remembered on first composition only, so later changes to
        // cornerRadius or density are not picked up.
        val remFallbackImageSize = remember {
            density.dpToPx(image.cornerRadius.toInt())
        }

        // When a URL is set, a null drawable counts as failure; when it is missing,
        // loadFallbackDrawable reports success itself; any null result falls back to a default
        // drawable and marks failure.
        val fallbackImage = if (image.url != null) {
            resourceLoader.loadDrawable(context, image.url).also {
                successState.value = it != null
            }
        } else {
            ImagePainterLoader.loadFallbackDrawable(context, fallbackUrl, { success: Boolean -> successState.value = success }, resourceLoader)
        } ?: ImagePainterLoader.loadFallbackDrawable(context, null, loader = resourceLoader).also {
            successState.value = false
        }

        // A fill image with neither width nor height switches to fit when LocalFitMediaOnTablet is
        // true; every other mode passes through unchanged.
        val contentMode = image.contentMode.let { mode ->
            if (mode == ContentMode.fill && image.width == null && image.height == null) {
                val fitImageOnTablet = LocalFitMediaOnTablet.current
                if (fitImageOnTablet) ContentMode.fit else ContentMode.fill
            } else {
                mode
            }
        }

        val alignment = when (contentMode) {
            ContentMode.fill -> ImageScaling.Fill
            ContentMode.fit -> ImageScaling.Fit
        }

        val layerModifier = run {
            modifier.padding(image.padding.left.toFloat(), image.padding.top.toFloat(), image.padding.right.toFloat(), image.padding.bottom.toFloat())
                .then(
                    SizeChangedElement { size ->
                        if (successState.value == true) {
                            scaleRatioState.value = density.toDp(size.height)
                        }
                    },
                )
                .then(
                    if (successState.value == false && scaleRatioState.value != null) {
                        Modifier.height(scaleRatioState.value?.value ?: 0f)
                    } else {
                        Modifier
                    },
                )
                .let { modifier ->
                    val painterWidth = fallbackImage.intrinsicSize.width
                    val painterHeight = fallbackImage.intrinsicSize.height

                    val isSpecified = fallbackImage.intrinsicSize.isSpecified

                    val isLoaded = { successState.value == true }

                    // With no fixed width and a positive intrinsic size, height follows the
                    // painter's ratio: 300 available width with a 400x200 painter gives 150. A fit
                    // image that has not loaded yet gets a height equal to its width.
                    if (image.width == null && isSpecified && !(painterWidth <= 0f) && !(painterHeight <= 0f)) {
                        modifier.aspectLayout(
                            AspectSizeElement(
                                { availableWidth: Float ->
                                    if (contentMode == ContentMode.fit && !isLoaded()) {
                                        availableWidth
                                    } else {
                                        availableWidth * painterHeight / painterWidth
                                    }
                                },
                                image.height,
                            ),
                        )
                    } else {
                        modifier.modelSize(image.width, image.height).modelConstraints(image.width, image.height, false)
                    }
                }
                .then(
                    when (contentMode) {
                        ContentMode.fit -> Modifier.fillWidth(1f)
                        ContentMode.fill -> FillSize
                    },
                )
                .border(image.borderWidth, image.borderColor.color(), cornerShape(remFallbackImageSize))
                .clip(cornerShape(remFallbackImageSize))
                .background(image.backgroundColor.color(), RectShape)
        }

        AdImage(fallbackImage, "", layerModifier, contentScale = alignment)
    }
}
