package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Runs the cursor blink loop of [cursor] in its own coroutine scope.
 *
 * @property cursor The cursor state that this coroutine drives.
 */
internal class CursorBlinkCoroutine(
    private val cursor: CursorAnimationState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A fresh child scope means this call returns only once the blink loop and all its children
     * finish.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        coroutineScope(CursorBlinkLoop(cursor))
    }
}
