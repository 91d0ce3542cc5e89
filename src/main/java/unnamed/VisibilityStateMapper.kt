/*
 * Maps a VisibilityState to an AnimationSize. PreEnter and Visible give Default, and PostExit
 * gives the fling state's target size. The values read from the density and graphics-layer holders
 * in each branch are discarded, so they do not affect the result.
 */
package unnamed

class VisibilityStateMapper(val transitionState: AnimatedOffsetNode) :
    LambdaBase(1), UnaryFunction {

    override fun invoke(value: Any?): Any? {
        val state = value as VisibilityState
        val size: AnimationSize = when (state) {
            VisibilityState.PreEnter -> {
                transitionState.densityHolder.currentValue()
                AnimationSize.Default
            }

            VisibilityState.Visible -> {
                transitionState.densityHolder.currentValue()
                transitionState.graphicsLayerHolder.currentValue()
                AnimationSize.Default
            }

            VisibilityState.PostExit -> {
                transitionState.graphicsLayerHolder.currentValue()
                transitionState.flingState.targetSize
            }
        }
        return size
    }
}
