/*
 * Keeps the mutex and config fields of InitConfigHandler.fetchConfig between suspensions.
 * invokeSuspend saves the resumed result and calls fetchConfig again with this continuation.
 */
package unnamed

import be.pellatix.advertising.banner.config.InitConfigHandler
import be.pellatix.advertising.banner.config.InitConfigModel

@DebugMetadata(
    c = "be.pellatix.advertising.banner.config.InitConfigHandler",
    f = "InitConfigHandler.kt",
    l = [210, 211],
    m = "fetchConfig",
    v = 2
)
class FetchConfigContinuation(
    val owner: InitConfigHandler,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var mutex: Supplier2? = null

    var config: InitConfigModel? = null

    var result: Any? = null

    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit on label marks this call as a resumption of this same object.
        label = label or Int.MIN_VALUE
        val companion = InitConfigHandler.Companion
        return owner.fetchConfig(null, this)
    }
}
