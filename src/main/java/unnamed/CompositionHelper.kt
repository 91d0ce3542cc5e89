/*
 * Chooses how a transition decorates a modifier. No transition leaves the modifier as it is, and a
 * LayoutInfoSource is wrapped with the scene in an InfoModifier. Any other transition is
 * remembered through a RememberStateProvider inside a ContentSlot3.
 */
package unnamed

object CompositionHelper {
    @JvmField
    val modifierCache = CacheHolder(ProviderSupplier(1))

    @JvmStatic
    fun applyTransition(
        modifier: Modifier2,
        scene: ScreenArgs,
        transition: ContextHolder?
    ): Modifier2 {
        return when (transition) {
            null -> modifier
            is LayoutInfoSource -> modifier.then(
                InfoModifier(
                    scene,
                    transition,
                )
            )
            else -> modifier.then(
                ContentSlot3(
                    RememberStateProvider(
                        transition,
                        scene
                    )
                )
            )
        }
    }

}
