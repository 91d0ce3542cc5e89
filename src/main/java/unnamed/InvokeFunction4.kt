/*
 * invoke casts the bound receiver to TriFunction and calls it with p1 to p3, ignoring p4; any
 * other receiver type fails the cast.
 */
package unnamed

class InvokeFunction1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReference(arity, receiver, owner, name, signature, flags),
    ComposableFunction1 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return (receiver as TriFunction).invoke(p1, p2, p3)
    }
}
