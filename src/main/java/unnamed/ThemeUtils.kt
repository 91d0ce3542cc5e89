package unnamed

import android.content.Context
import android.graphics.Color

/**
 * The ad SDK's colour helper, as its slot container (AdContainerView) calls it. The shrinker merged it
 * with a Compose theme composable (ThemeLocalProvider.kt) and coroutine intrinsics (CoroutineStarts.kt),
 * which are split out.
 */
object ThemeUtils {
    @JvmStatic
    fun resolveColor(colors: ThemeColorPair, context: Context): Int? {
        // Masking uiMode with 48 and comparing to 32 selects night mode. An unparsable colour
        // string yields null instead of throwing.
        val str = if ((context.resources.configuration.uiMode and 48) == 32) colors.dark else colors.light
        return try {
            Color.parseColor(str)
        } catch (e: Exception) {
            null
        }
    }
}
