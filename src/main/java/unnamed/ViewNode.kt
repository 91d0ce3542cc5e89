/*
 * A view node whose view is built by viewFactory. All other constructor values pass straight to
 * ViewNodeBase, and createView forwards the context, layout config and item properties to the
 * factory.
 */
package unnamed

import android.content.Context
import android.view.View

class ViewNode(
    mountTo: ViewNodeSpec,
    val viewFactory: ButtonState<*, *, *>,
    dropX: Scope,
    dropY: Scope,
    event: EventHolder<CheckboxState.Event>,
    handler: NodeHandler,
    container: ListenerRegistry,
) : ViewNodeBase<View, ViewNodeSpec>(
    mountTo = mountTo,
    dropX = dropX,
    dropY = dropY,
    event = event,
    handler = handler,
    container = container
) {
    override fun createView(
        context: Context,
        size: LayoutConfig,
        scaleMode: ItemProperties,
    ) = viewFactory.makeView(context, size, scaleMode)
}
