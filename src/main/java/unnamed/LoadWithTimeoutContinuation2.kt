/*
 * Runs one suspending step as a two-argument coroutine body. The first resumption asks the
 * loader's platform loader to await the font, and the second returns that awaited result.
 */
package unnamed

class LoadWithTimeoutContinuation2(
    val loader: AsyncFontListLoader,
    val font: MeasurableItem,
    completion: Continuation2<LoadWithTimeoutContinuation2>,
) : SuspendLambda(2, completion), Function22<Any?, Any?, Any?> {
    var label = 0
    override fun invoke(p1: Any?, p2: Any?) = create(p1, p2 as Continuation2<*>).invokeSuspend(Unit2.INSTANCE)
    override fun create(value: Any?, completion: Continuation2<*>) =
        LoadWithTimeoutContinuation2(loader, font, completion as Continuation2<LoadWithTimeoutContinuation2>)
    /**
     * label picks the resume point. It is set to 1 before the await, so the next resume returns
     * the value instead of starting another load; any other label fails.
     */
    override fun invokeSuspend(p1: Any?): Any? = when (label) {
        0 -> {
            inhabitants.throwOnFailure(p1)
            label = 1
            loader.platformLoader.awaitLoad(font, this)
        }
        1 -> { inhabitants.throwOnFailure(p1); p1 }
        else -> { StateCheck.fail("call to 'resume' before 'invoke' with coroutine"); null }
    }
}
