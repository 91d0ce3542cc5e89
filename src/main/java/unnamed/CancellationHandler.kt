/*
 * Cancels the held call on invoke, whatever throwable, or null, is passed.
 */
package unnamed

class CancellationHandler(val call: CancellableCall) : Function1<Throwable?, Unit> {
        override fun invoke(it: Throwable?) {
            call.cancel()
        }
    }
