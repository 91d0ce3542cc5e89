/*
 * Exposes source as the visibility flow and also holds an offset starting at PackedPosition(0L)
 * and a SheetVisibilityState.
 */
package unnamed

public class VisibilityFlowProvider(val source: MutableValueStream) : FlowProvider {

    val offset: MutableValue<PackedPosition> = androidx.compose.runtime.i.b(PackedPosition(0L))
    val requests = SheetVisibilityState()

    override fun getFlow(): ValueStream<VisibilityState> = source

}
