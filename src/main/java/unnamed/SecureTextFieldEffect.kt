/*
 * Reruns when enabled or the scheduler changes, and on disable sets the hide timer's delay to -1.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun secureTextFieldEffect(enabled: Boolean, state: HideScheduler) {
    LaunchedEffect(enabled, state) {
        if (!enabled) {
            state.hideTimer.setDelay(-1)
        }
    }
}
