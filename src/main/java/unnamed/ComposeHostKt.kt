/*
 * Hosts composable content in a view host bound to the current Android view. Content remembers a
 * nullable parent state and builds the host with a callback that reads that state. It then
 * provides the host to HostContent through a composition local, along with the same state.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

@Composable
fun ComposableHost(qea: Modifier2, t: Callback3) {
    Content(qea, t)
}

@Composable
fun Content(qea: Modifier2, t: Callback3) {
    val parent = remember { mutableStateOf<Any?>(null, StatePolicies.equality) }
    val host = rememberHostView { parent.value }
    CompositionLocalProvider(HostLocals.LocalHost provides host) {
        HostContent(qea, parent, t)
    }
}

@Composable
fun rememberHostView(onUpdate: () -> Any?): ViewHost {
    val view = LocalView.current
    // A new host is created only when the view changes.
    val host = remember(view) { ViewHost(view, null, onUpdate) }
    DisposableEffect(host) {
        // Runs when host changes or when the composable leaves composition.
        onDispose { host.dispose() }
    }
    return host
}
