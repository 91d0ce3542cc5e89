package unnamed

import java.util.concurrent.Executor

/**
 * Runs commands synchronously, so execute returns only after the command finishes.
 */
class PlainExecutor : Executor {
    // Runs each command on the calling thread.
    override fun execute(command: Runnable) {
        command.run()
    }
}
