package unnamed

/**
 * Runnable that executes a callback method.
 */
class CallbackRunnable2(val callback: Balloon) : Runnable {
    override fun run() {
        // Runs on whichever thread executes this runnable; nothing here switches threads.
        callback.c()
    }
}
