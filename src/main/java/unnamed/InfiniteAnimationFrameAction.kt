/*
 * Runs block through the object pfa.a returns for the calling coroutine's context.
 */
package unnamed

import kotlin.coroutines.coroutineContext

internal class InfiniteAnimationFrameAction(private val block: (Long) -> Any?) {
    suspend operator fun invoke(): Any? {
        return pfa.a(coroutineContext).o0(block)
    }
}
