/*
 * Wraps Compose content in Material 3, choosing the stock dark or light color scheme from the
 * caller's flag.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/** The app's Compose theme around a screen's content. */
object AppTheme {
    /**
     * Lets Java callers call content() on the class directly instead of through INSTANCE.
     */
    @JvmStatic
    @Composable
    fun content(darkTheme: Boolean, content: @Composable () -> Unit) {
        MaterialTheme(colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme(), content = content)
    }
}
