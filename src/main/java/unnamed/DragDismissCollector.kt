/*
 * Calls animateValuesDefault on the first animated float holder, passing the other four as
 * arguments, and returns once that call does.
 */
package unnamed

suspend fun dragDismissCollector(
    onDragStart: AnimatedFloatHolder<Float, AnimationVector1D>,
    onDragEnd: AnimatedFloatHolder<Float, AnimationVector1D>,
    onDragCancel: AnimatedFloatHolder<Float, AnimationVector1D>,
    onDragProgress: AnimatedFloatHolder<Float, AnimationVector1D>,
    onDismiss: AnimatedFloatHolder<Float, AnimationVector1D>
) {
    onDragStart.animateValuesDefault(onDragEnd, onDragCancel, onDragProgress, onDismiss)
}
