/*
 * Turns image sources into Compose painters. Remote urls go through a request builder that allows
 * RGB565 and loads at original size. Drawable resource names are looked up in the app package and
 * accepted only if they are bitmap or vector drawables. Lookup failures never propagate: they are
 * logged and produce a null painter.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import androidx.compose.runtime.Composable

class ComposeImageLoader : NativeImageLoader {

    @Composable
    override fun createPainter(
        context: Context,
        url: String?,
        transform: Transformer2
    ): ImagePainter {
        // The url, which may be null, is passed as the request data. The same transform object
        // fills both entries of the TransformerList.
        return PainterFactory.create(
            ContentSource2
                .Builder(context)
                .apply {
                    setAllowRgb565(
                        useRgb565 = true
                    )
                    size(
                        size = SizeSpec.original()
                    )
                    data(
                        data = url
                    )
                    transformations(
                        transformations = TransformerList(
                            transform,
                            transform
                        )
                    )
                }
                .build()
        )
    }

    @Composable
    override fun loadDrawable(
        context: Context,
        resourceName: String
    ): Painter2? {
        // Every exception in this block, including the rejection thrown below, is caught and
        // logged, and it becomes null. Only a successful resource id reaches
        // ResourcePainter.create.
        return try {
            val resId = context.resources.getIdentifier(
                resourceName,
                "drawable",
                context.packageName
            )
            // Get the drawable to verify it exists
            val drawable = context.getDrawable(resId)
            // Other drawable kinds found under the name, such as shape or layer drawables, are
            // rejected even though the resource exists.
            if (drawable is BitmapDrawable || drawable is VectorDrawable) {
                resId
            } else {
                throw IllegalArgumentException(
                    "Drawable resource '$resourceName' is not a supported image type (VectorDrawable, PNG, JPG, WEBP)"
                )
            }
        } catch (e: Exception) {
            AppLog.info("Failed to load drawable resource '$resourceName'")
            null
        }?.let { resId ->
            ResourcePainter.create(resId = resId)
        }
    }

}
