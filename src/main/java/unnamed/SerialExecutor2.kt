/*
 * Holds an executor together with a public running flag and the task currently assigned, both of
 * which callers can change.
 */
package unnamed

import java.util.concurrent.Executor

class SerialExecutor2(val executor: Executor) {

    var running = false
    var activeTask: Runnable? = null
}
