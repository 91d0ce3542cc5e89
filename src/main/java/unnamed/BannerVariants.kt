package unnamed

import android.content.Context
import android.content.res.Configuration

/**
 * Содержит несколько конфигураций баннера.
 * [fallback] используется, когда [candidates] пуст или `null` или ни один [ScreenDependencies]
 * не подошёл по ориентации/размеру экрана.
 */
internal class BannerVariants(
    val fallback: BannerFallback,
    val priority: Int,
    candidates: ArrayList<ScreenDependencies>?,
) : CounterBase(AdType.BANNER) {

    private val candidates: List<ScreenDependencies>? = candidates

    /** Возвращает подходящий override для текущей ориентации/размера окна или [fallback]. */
    fun pickVariant(context: Context): BannerFallback {
        // A null or empty candidate list returns fallback before the configuration or window
        // metrics are read.
        val list = candidates ?: return fallback
        if (list.isEmpty()) return fallback

        // Any orientation other than portrait or landscape maps to null, so only candidates with
        // no orientation filter can match then.
        val currentOrientation = when (context.resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> Orientation.PORTRAIT
            Configuration.ORIENTATION_LANDSCAPE -> Orientation.LANDSCAPE
            else -> null // ORIENTATION_UNDEFINED или ORIENTATION_SQUARE не матчатся
        }
        // Window size is compared by equality, so a size filter matches only these exact metrics.
        val currentScreenSize = OsUtils.getOsSupportedWindowMetrics(context)

        // Ищем первый вариант, у которого все заданные фильтры совпадают с текущим состоянием.
        return list.firstOrNull { candidate ->
            (candidate.windowSize == null || candidate.windowSize == currentScreenSize) &&
                    (candidate.orientation == null || candidate.orientation == currentOrientation)
        }?.data ?: fallback
    }
}
