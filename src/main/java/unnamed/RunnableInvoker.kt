package unnamed

/**
 * Function object that runs its receiver as a Runnable each time it is invoked.
 */
class RunnableInvoker(arity: Int,
 receiver: Any?,
 owner: Class<*>?,
 name: String?,
 signature: String?,
 flags: Int
) : FunctionRef(
    arity, receiver, owner, name,
    signature, flags
), () -> Unit {
    override fun invoke() {
        (receiver as Runnable).run()
    }
}
