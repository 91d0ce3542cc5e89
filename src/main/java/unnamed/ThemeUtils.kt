package unnamed

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color

/**
 * The ad SDK's colour helper, as its slot container (AdContainerView) calls it. The shrinker merged it
 * with a Compose theme composable (ThemeLocalProvider.kt) and coroutine intrinsics (CoroutineStarts.kt),
 * which are split out.
 */
object ThemeUtils {
    @JvmStatic
    fun resolveColor(colors: ThemeColorPair, context: Context): Int? {
        // Masking uiMode with UI_MODE_NIGHT_MASK and comparing to UI_MODE_NIGHT_YES selects night
        // mode. An unparsable colour string yields null instead of throwing.
        val colorString = if ((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) colors.dark else colors.light
        return try {
            Color.parseColor(colorString)
        } catch (e: Exception) {
            null
        }
    }
}
