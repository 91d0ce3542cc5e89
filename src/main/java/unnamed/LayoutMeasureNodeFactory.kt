/*
 * Modifier node that writes lazyNode, wrapped as a vertical cross-axis alignment, into the
 * incoming or a new LayoutParentData.
 */
package unnamed

internal class LayoutMeasureNodeFactory :
    ModifierNodeImpl(),
    Processor {
    var lazyNode: BiasAlignment.Vertical? = null

    override fun process(density: DensityConverter2, previousValue: Any?): Any? {
        return (previousValue as? LayoutParentData ?: LayoutParentData(0)).also {
            it.alignment = CrossAxisAlignmentSpec.Vertical(lazyNode)
        }
    }
}
