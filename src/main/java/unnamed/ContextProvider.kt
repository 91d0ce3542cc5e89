/*
 * Converts a numeric input to Int and resolves it through ContextResources.lookup against the
 * container's Context.
 */
package unnamed

import android.content.Context

class ContextProvider(@JvmField val imageButtonContainer: ImageButtonContainer) :
    Transformer2 {
    override fun transform(p1: Any?): Any? {
        val value = (p1 as Number).toInt()
        val context: Context = imageButtonContainer.context
        return ContextResources.lookup(context, value)
    }
}
