/*
 * Function reference that passes each UpdateEvent to UpdateHandler.handle on the inherited b_4 and
 * returns Unit.
 */
package unnamed

class ReferenceInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : iq6(arity, receiver, owner, name, signature, flags), Transformer2<UpdateEvent, Unit2> {
    override fun transform(event: UpdateEvent): Unit2 {
        (b_4 as UpdateHandler).handle(event)
        return Unit2.INSTANCE
    }
}
