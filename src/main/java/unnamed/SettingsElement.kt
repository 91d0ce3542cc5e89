/*
 * Node element that creates a SettingsNode carrying its state, controller and mode, and copies the
 * same three values onto an existing node on update. Equality and hashing both use all three
 * values.
 */
package unnamed

private class SettingsElement(
    private val state: SettingsState,
    private val controller: SettingsController,
    private val mode: SettingsMode,
) : NodeElement<SettingsNode>() {
    override fun create(): SettingsNode = SettingsNode().also {
        it.state = state
        it.controller = controller
        it.mode = mode
    }

    override fun update(node: SettingsNode) {
        node.state = state
        node.controller = controller
        node.mode = mode
    }

    override fun equals(other: Any?): Boolean = if (this !== other && (other !is SettingsElement ||
            state != other.state ||
            controller != other.controller ||
            mode != other.mode
        )
    ) {
        false
    } else true

    override fun hashCode(): Int {
        val stateHash = state.hashCode() * 31
        // The hash chains 31-multipliers: state first, then controller, then a fixed false flag
        // mixed in by HashUtils, with mode added last.
        val combined = HashUtils.combineIntBoolHash((controller.hashCode() + stateHash) * 31, 31, false)
        return mode.hashCode() + combined
    }
}
