package unnamed

import android.os.Build

import androidx.compose.runtime.Composable

import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

/**
 * Schedules text layout work on a background executor when one is provided.
 */
object BackgroundLayoutHelper {

    /**
     * Composition local that supplies the Executor used for background layout, if any.
     */
    @JvmField
    val executorLocal = MutableStateFactory<Executor?>(ExecutorProvider())

    /** Is background layout allowed based on the current hardware; null until first checked. */
    @JvmField
    var backgroundAllowed: Boolean? = null

    @Composable
    @JvmStatic
    fun scheduleLayout(
        styleSpec: AccountInfo,
        style: Typography,
        fontFamilyResolver: FontFamilies.FontResolver,
        contentPadding: List<*>,
        removePaddings: Boolean
    ) {
        val executor = executorLocal.current

        // Without an executor, or when the text is not eligible, nothing is scheduled and layout
        // stays on the caller's path.
        if (executor == null || !isBackgroundLayoutEligible(styleSpec.text.length)) {
            return
        }

        val layoutDirection = CompositionLocals.layoutDirectionLocal.current
        val density = CompositionLocals.densityLocal.current

        // A rejected task is dropped silently, so the caller cannot tell whether background layout
        // ran.
        try {
            executor.execute(BackgroundMeasureTask2(style, layoutDirection, contentPadding, styleSpec, density, fontFamilyResolver, removePaddings))
        } catch (e: RejectedExecutionException) {
            // The task is dropped if the executor rejects it.
        }
    }

    /** Checks if background layout is eligible for the given length. */
    @JvmStatic
    fun isBackgroundLayoutEligible(length: Int): Boolean {
        // Only API 28 (P) or newer, and only text of 8 to 999 characters; for example, length 7 or
        // 1000 returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && length in 8..999) {
            // The processor check runs once and is cached in backgroundAllowed; later calls reuse
            // it.
            val allowed = backgroundAllowed ?: (Runtime.getRuntime().availableProcessors() >= 4).also {
                backgroundAllowed = it
            }
            if (allowed) {
                return true
            }
        }
        return false
    }
}
