package unnamed

import androidx.compose.runtime.compositionLocalOf

/**
 * Holds one composition local, null unless a caller provides a value (ComposeUtils.ShowSection).
 */
object SharedStateHolder {
    val sharedState = compositionLocalOf<Any?> { null }
}
