/*
 * A one-argument function reference that passes each executor provider to the receiver's handle
 * method, after casting the receiver to ProviderManager.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class ManagerFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String, signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name, signature, flags),

    Function1<ExecutorProvider, Any?> {
    override operator fun invoke(p1: ExecutorProvider): Any? {
        return (receiver as ProviderManager).handle(p1)
    }
}
