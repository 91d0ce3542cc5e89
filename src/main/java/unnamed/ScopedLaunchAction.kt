/*
 * Function reference that, given a packed value and a continuation, launches a ScopedLaunchBlock
 * for that value in the owner's coroutine scope and returns Unit at once without waiting for it.
 */
package unnamed

public class ScopedLaunchAction : AdaptedFunctionRef, Function2<Any?, Any?, Any?> {
    constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : super(arity, receiver, owner, name, signature, flags)
    override fun invoke(p0: Any?, p1: Any?): Any {
        val value = (p0 as PackedLong).packedValue
        val continuation = p1 as Continuation2
        val owner = this.host as ScopedLaunchOwner
        CoroutineBuilders.launch(
            owner.coroutineHost.scope(),
            null,
            null,
            ScopedLaunchBlock(owner, value, null),
            3,
        )
        return Unit
    }
}
