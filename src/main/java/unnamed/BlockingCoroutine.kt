/*
 * Coroutine that remembers the thread it blocks and an optional event loop; when it completes on
 * any other thread, it wakes the blocked thread with LockSupport.unpark.
 */
package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

public class BlockingCoroutine<T>(
    context: CoroutineContext,
    @JvmField val blockedThread: Thread,
    @JvmField val eventLoop: ThreadEventLoop?
) : CoroutineBase<T>(context, true) {

    override fun afterCompletion(state: Any?) {
        val currentThread = Thread.currentThread()
        // unpark if current thread is not the blocked one
        if (currentThread != blockedThread)
            LockSupport.unpark(blockedThread)
    }
}
