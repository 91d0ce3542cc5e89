/*
 * Forwards each call's argument, cast to ChangeEvent, to accept on the bound receiver cast to
 * ChannelBuffer.
 */
package unnamed

class ChangeHandler(arity: Int, receiver: Any?, owner: Class<Any?>, name: String?, signature: String?, flags: Int) : FunctionReference2<Any, Any, Unit>(arity, receiver, owner, name, signature, flags), Function1<Any, Unit> {
    override fun invoke(event: Any) {
        (this.receiver as ChannelBuffer<Any?>).accept(event as ChangeEvent)
    }
}
