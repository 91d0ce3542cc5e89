/*
 * Composable modifier factory. It remembers one ScreenArgs across recompositions, applies the
 * effect as a transition on an empty modifier, then chains a ConfiguredModifier carrying the
 * enabled flag, config and click callback.
 */
package unnamed

import androidx.compose.runtime.Composer

class ProviderLambda(
    @JvmField val effect: ContextHolder,
    @JvmField val enabled: Boolean,
    @JvmField val config: ConfigHolder,
    @JvmField val onClick: Supplier2
) : Function3<Modifier2, Composer, Int, Modifier2> {
    override fun invoke(modifier: Modifier2, composer: Composer, changed: Int): Modifier2 {
        composer.K(-1525724089)

        var remembered = composer.rememberedValue()
        // Composer.Empty appears only before the first store, so the scene is created once and
        // reused on later recompositions.
        if (remembered === Composer.Empty) {
            remembered = DefaultScreenArgs()
            composer.updateRememberedValue(remembered)
        }
        val rememberScene = remembered as ScreenArgs
        val applyTransition = CompositionHelper.applyTransition(
            Modifier2.Companion.INSTANCE,
            rememberScene,
            effect
        )
        val modifier2 = applyTransition.then(
            ConfiguredModifier(
                rememberScene,
                null,
                false,
                enabled,
                null,
                config,
                onClick
            )
        )

        composer.E()
        return modifier2
    }
}
