/*
 * Loads typefaces only through the non-blocking path, and only for LazyFontResource requests.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface

class PreloadedFontLoader : FontRequest.FontCallback {
    override fun loadTypefaceBlocking(ctx: Context, request: FontRequest?, options: FontOptions?): Any {
        // Every call throws, whatever the arguments.
        throw UnsupportedOperationException("All preloaded fonts are blocking.")
    }

    override fun loadTypeface(ctx: Context, request: FontRequest?): Typeface? {
        // A null request or any other type returns null.
        val fontResource = if (request is LazyFontResource) request as LazyFontResource else null
        if (fontResource != null) {
            // The typeface is created once; after isLoaded is set, a null typeface stays null and
            // is returned as such.
            if (!fontResource.isLoaded && fontResource.typeface == null) {
                fontResource.typeface = fontResource.createTypeface(ctx)
            }
            fontResource.isLoaded = true
            return fontResource.typeface
        }
        return null
    }

    companion object {
        @JvmField
        val INSTANCE: PreloadedFontLoader = PreloadedFontLoader()
    }
}
