/*
 * Starts a drag from the receiver view, using a shadow builder that draws the decoration with the
 * view's current density and font scale.
 */
package unnamed

import android.content.res.Resources
import android.view.View

class DensityScopedInvoker(arity: Int,
    receiver: Any?,
 owner: Class<*>?,
 functionName: String?,
 functionSignature: String?,
 flags: Int
) : FunctionRef(
    arity, receiver, owner, functionName,
    functionSignature, flags
), (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(transfer: Any?, size: Any?, block: Any?): Any? {
        val transferData = transfer as TransferData
        // The size arrives boxed, and its packed value is passed on unchanged.
        val decorationSize = (size as PackedSize).packed
        val drawDecoration = block as (Any?) -> Any?
        val view: View = receiver as ComposeHostView
        val resources: Resources = view.context.resources
        val density = resources.displayMetrics.density
        val fontScale = resources.configuration.fontScale
        // Read from resources on every call, so a configuration change is seen by the next drag.
        val densityValues = DensityValues(density, fontScale)
        val shadowBuilder = DecorationShadowBuilder(densityValues, decorationSize, drawDecoration)
        return DragStarter.startDrag(view, transferData, shadowBuilder)
    }
}
