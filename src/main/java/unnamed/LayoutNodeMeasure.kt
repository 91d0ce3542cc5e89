/*
 * Measure node that creates a ContentNode.Entry from its scope and callback, and exposes its
 * placeable as that type.
 */
package unnamed

internal class LayoutNodeMeasure(
    private val scope: ContentNode,
    source: TypeDescriptor,
    private val measure: Callback3
) : MeasureNodeBase(scope, source, EmptyMap.instance) {
    override val placeable: ContentNode.Entry get() = super.placeable as ContentNode.Entry

    override fun createPlaceable(): MeasureNodeEntry = ContentNode.Entry(scope, measure)
}
