/*
 * Composable that returns the current activity's width size class, or null when the local activity
 * value is null.
 */
package unnamed

import android.app.Activity
import androidx.compose.runtime.Composable

@Composable
fun rememberWindowSize(): WidthClass? {
        val activity = ActivityLocals.localActivity.current as Activity? ?: return null
        val windowSizeClass = WindowSizeCalculator.calculateWindowSizeClass(activity)
        return WidthClass(windowSizeClass.widthSizeClass)
}
