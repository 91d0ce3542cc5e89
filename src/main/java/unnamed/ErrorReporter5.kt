/*
 * Error callback that passes each error first to the owner's errorHandler, then to the wrapped
 * callback.
 */
package unnamed

import com.usercentrics.sdk.errors.UsercentricsError

class ErrorReporter5(
    val owner: ConsentInitializer,
    val callback: (UsercentricsError) -> Unit,
) : (UsercentricsError) -> Unit {

    override fun invoke(error: UsercentricsError) {
        owner.errorHandler.onError(error)
        callback(error)
    }

}
