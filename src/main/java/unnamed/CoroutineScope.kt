package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Declares only the context; the scope carries no other state.
 */
public interface CoroutineScope {
	/**
	 * Returns the context of this scope.
	 */
	val coroutineContext: CoroutineContext
}
