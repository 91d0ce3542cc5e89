/*
 * On a failed initialization, resets the logger obtained through delegation from the owner's
 * mapper. It then forwards the error handler and the exception to clear.handleInitFailure.
 */
package unnamed

import com.usercentrics.sdk.errors.UsercentricsException

private suspend fun initFailureContinuation(
    owner: ServiceLocator2,
    errorHandler: ButtonSdk,
    exception: UsercentricsException,
) {
    val logger: TextSink by owner.getMapper()
    logger.reset()
    clear.handleInitFailure(errorHandler, exception)
}
