/*
 * Base for main-thread coroutine dispatchers. It exposes an immediate variant, refuses to split
 * into limited views, and names itself after the global main dispatcher when it is that instance.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

public abstract class MainDispatcher : CoroutineDispatcher() {
    public abstract val immediate: ImmediateDispatcher

    /**
     * Validates the argument and then returns this same dispatcher, so no separate limited
     * dispatcher is created.
     */
    final override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        FragmentTagHelper.checkParallelism(parallelism)
        return this
    }

    override fun toString(): String {
        val current = this
        val main = MainDispatcherHolder.dispatcher
        val str = when {
            this === main -> "Dispatchers.Main"
            // If immediate throws UnsupportedOperationException, the comparison is treated as no
            // match and the identity-hash fallback name is used.
            this === try { main.immediate } catch (e: UnsupportedOperationException) { null } -> "Dispatchers.Main.immediate"
            else -> null
        }
        return str ?: "${javaClass.simpleName}@${TemplateRegex.identityHashHex(current)}"
    }
}
