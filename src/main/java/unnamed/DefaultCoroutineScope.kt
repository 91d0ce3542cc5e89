package unnamed

import kotlin.coroutines.CoroutineContext as ScopeContext
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlinx.coroutines.Dispatchers as ChannelType

/**
 * A scope that always uses the Default dispatcher context.
 */
object DefaultCoroutineScope : TaskScope {
    override val coroutineContext: ScopeContext
        get() = ChannelType.Default
}
