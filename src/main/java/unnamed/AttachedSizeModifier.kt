/*
 * Computes a node's size through a caller-supplied provider while the node is attached. It
 * remembers the last non-null result so that detached or empty calls still get an answer. Attach
 * and detach write the state and host into the shared nodeState, so any holder of that object can
 * see whether this node is live.
 */
package unnamed

/**
 * A modifier node that applies a [sizeProvider] as its `getPackedSize`.
 */
class AttachedSizeModifier(
    var nodeState: ToolbarRequester,
                                    var onMeasureStart: suspend () -> Any?,
                                    var onMeasureEnd: suspend () -> Any?,
                                    var sizeProvider: (CalculationParams) -> CalculationResult?
) : NodeBase(), PackedSizeNode, CompositionNodeHolder {

    var deferred: CallbackDeferred? = null
    var cachedSize: CalculationResult = CalculationResult.Default

    val nodeLazy = lazy(NodeInitializer(this, 1))

    override fun getPackedSize(params: CalculationParams): Long = resolveSize(params).toPackedLong()

    override fun resolveSize(params: CalculationParams): CalculationResult {
        // Before attach or after detach the provider is never called. The cached size is returned,
        // which starts as Default.
        if (!isAttached) return cachedSize

        val result = sizeProvider(params)
        // A null from the provider keeps the previous good size instead of overwriting it.
        if (result == null) {
            return cachedSize
        }

        cachedSize = result
        return result
    }

    override fun onAttach() {
        nodeState.state = AttachState.Attached
        nodeState.host = this
    }

    override fun onDetach() {
        nodeState.state = AttachState.Detached
        nodeState.host = null
    }

    override fun getCompositionNode(): TextContextMenuData {
        return nodeLazy.value as TextContextMenuData
    }
}
