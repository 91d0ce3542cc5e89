/*
 * Runs each submitted task at once on the calling thread.
 */
package unnamed

import java.util.concurrent.Executor

object DirectExecutor3 : Executor {
    override fun execute(r: Runnable) {
        r.run()
    }
}
