/*
 * Tracks which user interactions are still active and publishes their kinds as a bit mask. Each
 * emitted value is cast to UserInteraction. Start events (hover enter, focus gained, press) are
 * added to the registry, and each end event removes the start event it carries. After every update
 * the whole registry is rescanned, and the resulting mask is written to state.flagsState.
 */
package unnamed

class BufferedFlowCollector<T>(
    @JvmField val buffer: ObserverRegistry<UserInteraction>,
    @JvmField val state: InteractionStateNode,
) : ValueCollector<Any?> {

    override fun emit(value: Any?, continuation: CoroutineStep<*>): Any? {
        val interaction = value as UserInteraction
        val registry = buffer
        // Any other interaction type leaves the registry unchanged, but the mask is still
        // recomputed and written.
        if (interaction !is HoverEnter && interaction !is FocusGained && interaction !is PressEvent.Pressed) {
            if (interaction is HoverExit) {
                registry.remove(interaction.enter)
            } else if (interaction is FocusLost) {
                registry.remove(interaction.focus)
            } else if (interaction is PressEvent.Released) {
                registry.remove(interaction.press)
            } else if (interaction is PressEvent.Cancelled) {
                registry.remove(interaction.press)
            }
        } else {
            registry.add(interaction)
        }

        // Collects the kinds of interaction still held in the buffer as bit flags.
        val items = registry.items
        val size = registry.size
        // Example: a held press plus an active hover gives 4 or 2 = 6, and an empty registry gives
        // 0.
        var flags = 0
        for (i in 0 until size) {
            val item = items[i] as UserInteraction
            if (item is HoverEnter) {
                flags = flags or 2
            } else if (item is FocusGained) {
                flags = flags or 1
            } else if (item is PressEvent.Pressed) {
                flags = flags or 4
            }
        }
        (state.flagsState as IntStateHolder).setIntValue(flags)
        return UnitValue.INSTANCE
    }
}
