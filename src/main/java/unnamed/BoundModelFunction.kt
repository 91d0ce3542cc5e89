/*
 * Calls lookup on the bound receiver; it throws if the receiver is null or not a SessionModel.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference

class BoundModelFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReference(arity, receiver, owner, name, signature, flags), Function1<NameEntry, Any?> {

    override fun invoke(entry: NameEntry): Any? {
        return (receiver as SessionModel).lookup(entry)
    }
}
