/*
 * Provides a stateless singleton indication that creates, for each interaction source, a node
 * drawing a translucent overlay over its content. Once attached, each node launches a coroutine
 * that collects the source's interactions into an InteractionCollector. The collector updates the
 * node's pressed, focused and hovered flags and invalidates drawing, and draw then reads those
 * flags.
 */
package unnamed

import kotlin.jvm.internal.Ref.IntRef

internal object DefaultDebugIndication : LayoutInfoSource {

    override fun getLayoutInfo(args: ScreenArgs): IndicationNode =
        DebugIndicationInstance(args)

    /**
     * Identity equality with a constant hash makes every reference to this singleton compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return -1
    }

    class DebugIndicationInstance(
        private val interactionSource: ScreenArgs
    ) : ModifierNodeImpl(), DrawNode {

        var pressed = false
        var focused = false
        var hovered = false

        override fun draw(scope: DelegatingDrawScope) {
            with(scope) {
                val canvasScope = drawScope
                // Content is drawn first so the overlay sits on top of it.
                drawContent2()

                // Pressed takes priority and gets a 0.3 alpha overlay; focus or hover alone gets
                // 0.1, and an idle node draws no overlay.
                if (pressed) {
                    DrawHelper.drawRect(
                        this,
                        AnimationSize.copyWithAlpha(AnimationSize.BASE, 0.3f),
                        canvasScope.size,
                        0f,
                        null,
                        null,
                        122
                    )
                } else if (focused || hovered) {
                    DrawHelper.drawRect(
                        this,
                        AnimationSize.copyWithAlpha(AnimationSize.BASE, 0.1f),
                        canvasScope.size,
                        0f,
                        null,
                        null,
                        122
                    )
                }
            }
        }

        override fun onAttach() {
            CoroutineBuilders.launchWithDefaults(coroutineScope()) {
                // These counters live in this coroutine and are shared with the collector, so they
                // start from zero each time the node is attached.
                val pressedCount = IntRef()
                val focusedCount = IntRef()
                val hoveredCount = IntRef()

                interactionSource.interactions().collect(
                    InteractionCollector(
                        pressedCount,
                        focusedCount,
                        hoveredCount,
                        this@DebugIndicationInstance
                    )
                )
            }
        }
    }
}
