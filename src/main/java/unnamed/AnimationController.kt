package unnamed

/**
 * Exposes the controlled state and layout together with the calls that change them.
 */
public interface AnimationController {
    /**
     * Current state, layout and optional progress; progress may be null.
     */
    val state: ControllerState
    val layout: LayoutInfo
    val progress: Float?

    suspend fun measure(
        contentSize: Float,
        maxSteps: ZoomTransformation.ZoomAroundCentroid,
        onContentPatched: ZoomAnimation,
    )

    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun layout(content: ContentSpec)

    /**
     * Both scroll and animate return Any?, so callers must check the result type themselves.
     */
    fun scroll(
        delta: Float,
        spec: Long,
        decay: RenderInfo,
        deceleration: OnZoomContinuation,
    ): Any?

    fun animate(
        layoutState: Long,
        contentRenderInfo: RenderInfo,
        graph: AnimationGraph,
    ): Any?
}
