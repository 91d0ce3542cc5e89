/*
 * A function reference that, when invoked, passes the bound ChannelSender's onUndelivered handler,
 * the value held by the channel result and the context to UndeliveredElements.call; each !! throws
 * if its value is null.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ContinuationRefFunction : FunctionReference,
    Function3<Throwable, ChannelResult<*>, CoroutineContext, Unit> {
    constructor(arity: Int, boundReceiver: Any?, owner: Class<*>,
        name: String,
        signature: String,
        flags: Int) : super(arity, boundReceiver, owner, name, signature, flags)

    override fun invoke(cause: Throwable, result: ChannelResult<*>, context: CoroutineContext) {
        UndeliveredElements.call(
            (this.receiver as ChannelSender<*>).onUndelivered!!,
            ChannelResult.valueOrNull(result.holder)!!,
            context
        )
    }
}
