/*
 * Adapts a FrameEndCallbacks receiver to FrameEvents.EndScheduler by forwarding schedule to
 * scheduleFrameEndCallback. Equality and hash go through a function-reference descriptor built
 * from the receiver, owner class, method name and signature, so two adapters are compared by that
 * descriptor rather than by identity.
 */
package unnamed

class FrameCallbackAdapter(val receiver: FrameEndCallbacks) :
    FrameEvents.EndScheduler, FunctionAdapter2 {

    override fun schedule(action: FrameAction): FrameCallbackHandle = receiver.scheduleFrameEndCallback(action)

    override val asFunctionReference: Result2<*>
        get() = iq6(
            1,
            receiver,
            FrameEndCallbacks::class.java,
            "scheduleFrameEndCallback",
            "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;",
            0
        )

    override fun equals(other: Any?): Boolean =
        other is FrameEvents.EndScheduler &&
            other is FunctionAdapter2 &&
            this.asFunctionReference == other.asFunctionReference

    override fun hashCode(): Int = asFunctionReference.hashCode()
}
