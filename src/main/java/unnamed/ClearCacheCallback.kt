/*
 * A bound one-argument callback that casts its argument to an image URL and clears cached data for
 * it, using the bound receiver as the Context.
 */
package unnamed

import android.content.Context

class ClearCacheCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : BoundFunctionReference(arity, receiver, owner, name, signature, flags), SingleArgFunction {
    override fun invoke(p1: Any?): Any {
        val imageUrl = p1 as String
        CacheActions.clear(boundReceiver as Context, imageUrl)
        return Unit
    }
}
