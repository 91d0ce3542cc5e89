/*
 * Builds a ContentCallback from the three arguments, keeps it across recompositions until any
 * argument changes, and passes it with the host to Wrapper.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun ContentComposable(
    lifecycleOwner: ContentHost,
    contentSourceProvider: (Any?) -> Any?,
    lifecycleCoordinator: () -> Unit
) {
    val callback = remember(contentSourceProvider, lifecycleOwner, lifecycleCoordinator) {
        ContentCallback(lifecycleOwner, contentSourceProvider, lifecycleCoordinator)
    }
    Wrapper(lifecycleOwner, callback)
}
