/*
 * Declares the typed option keys and their defaults used for load requests, plus two helpers. One
 * helper writes the hardware flag into a request's options. The other reads the bitmap config from
 * any options source through OptionsHelper.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ColorSpace

val transformationOption: Options.Key<DefaultTransformation> = Options.Key(DefaultTransformation.DEFAULT)

val bitmapConfigOption: Options.Key<Bitmap.Config> = Options.Key(BitmapUtils.defaultConfig)

val colorSpaceOption: Options.Key<ColorSpace?> = Options.Key(null)

val allowRgb565Option: Options.Key<Boolean> = Options.Key(
    true
)

val decoderOption: Options.Key<DecoderPolicy?> = Options.Key(null)

val allowHardwareOption: Options.Key<Boolean> = Options.Key(
    true
)

val allowAnimatedOption: Options.Key<Boolean> = Options.Key(
    false
)

internal fun LoadRequest.Builder.allowHardware(enable: Boolean) {
    // An immutable Options source is wrapped in a new builder and stored back as the source, so
    // this write and later ones land in that builder.
    val builder = when (val current = this.source) {
        is Options.Builder -> current
        is Options -> Options.Builder(current).also {
            this.source = it
        }
        else -> {
            // Any other source kind is treated as impossible; if the assertion returns, the flag
            // is left unwritten.
            Assertions.unreachable()
            return
        }
    }
    builder.values[allowHardwareOption] = enable
}

internal val OptionsSource.bitmapConfig: Bitmap.Config
    get() = OptionsHelper[this, bitmapConfigOption]
