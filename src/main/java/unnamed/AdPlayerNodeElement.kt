/*
 * Node element that builds an AdPlayerNode from its nine constructor values and copies the same
 * values onto an existing node on update. equals and hashCode cover all nine values, so two
 * elements built from the same inputs compare equal.
 */
package unnamed

internal class AdPlayerNodeElement(
    val state: ElementState,
    val callbacks: StateTransition<VisibilityState>.ChildAnimation<SizeValue, VectorValue>?,
    val videoState: StateTransition<VisibilityState>.ChildAnimation<OffsetValue, VectorValue>?,
    val progress: StateTransition<VisibilityState>.ChildAnimation<OffsetValue, VectorValue>?,
    val config: ElementConfig,
    val layout: ElementLayout,
    val scope: ElementScope,
    val volumeEnabled: ValueProvider<Boolean>,
    val listener: ElementListener,
) : NodeElement<AdPlayerNode>() {
    /**
     * Arguments follow constructor order. A field added here must also be copied in update and
     * included in equals and hashCode.
     */
    override fun create(): AdPlayerNode = AdPlayerNode(state, callbacks, videoState, progress, config, layout, scope, volumeEnabled, listener)

    override fun update(node: AdPlayerNode) {
        // Overwrites every field on the reused node so that it matches this element.
        node.state = state;node.callbacks = callbacks;node.videoState = videoState;node.progress = progress;node.config = config;node.layout = layout;node.scope = scope;node.volumeEnabled = volumeEnabled
                node.listener = listener
    }

    override fun equals(other: Any?): Boolean {

        // volumeEnabled is compared by reference and the other fields with equals, so two distinct
        // providers holding the same value make the elements unequal.
        return other is AdPlayerNodeElement &&
                other.state == state &&
                other.callbacks == callbacks &&
                other.videoState == videoState &&
                other.progress == progress &&
                other.config == config &&
                other.layout == layout &&
                other.scope == scope &&
                other.volumeEnabled === volumeEnabled &&
                other.listener == listener
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + (callbacks?.hashCode() ?: 0)
        result = 31 * result + (videoState?.hashCode() ?: 0)
        result = 31 * result + (progress?.hashCode() ?: 0)
        result = 31 * result + config.hashCode()
        result = 31 * result + layout.hashCode()
        result = 31 * result + volumeEnabled.hashCode()
        // listener is folded in before the last multiply and scope is added after it. Equal
        // elements still hash the same, since every compared field contributes.
        result = 31 * (result + listener.hashCode()) + scope.hashCode()
        return result
    }
}
