package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.milliseconds

/**
 * Under the holder's lock, reuses its [TextClassifier] if it is still alive or creates a new
 * session within 300 ms, then runs [block] with it within 200 ms.
 */
class TextClassificationSessionCoroutine(
    private val holder: PlatformSelectionBehaviorsImpl,
    private val block: suspend (TextClassifier) -> Any?
) {
    suspend operator fun invoke(): Any? {
        // Holding the lock stops concurrent callers from each creating a session.
        val classifier: TextClassifier? = holder.e.withLock {
            val current = holder.f
            if (current != null && !current.isDestroyed) {
                current
            } else {
                // Throws a timeout cancellation if creating the session takes longer than 300 ms.
                sh0.b(withTimeout(300.milliseconds) { SessionFetchCoroutine(holder)() })
            }
        }
        // The block runs after the lock is released, under its own 200 ms limit.
        return withTimeout(200.milliseconds) { TextClassificationBlockCoroutine(classifier, block)() }
    }
}
