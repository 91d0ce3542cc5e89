/*
 * Lays out a box node around content. It builds a modifier from Spacing.paddingModifier, using
 * 40.0f and the padding field, combined with CardContentStyle.decoration. It then sets a
 * start-aligned box measure policy, the composition locals, the key hash and that modifier on the
 * node, and finally runs content with the color and the body style provided.
 */
package unnamed

class `CardContentLambda`(
    val padding: Float,
    val color: Long,
    val content: ComposableContent,
) : Function2<androidx.compose.runtime.a, Int, Unit> {
    override fun invoke(composable: androidx.compose.runtime.a, index: Int) {
        val composer = composable
        val changed = index
        // With index 2 the low bits are 10, so q receives 0 and false; index 3 gives 1 and true.
        // Only a true result runs the layout body.
        if (composer.q(changed and 1, (changed and 3) != 2)) {
            val modifier = Modifiers.combine(Spacing.paddingModifier(40.0f, padding, 8), CardContentStyle.decoration)
            val measurePolicy = BoxPolicies.measurePolicy(Alignments.Defaults.start, false)
            val compositeKeyHash = composer.F()
            val localMap = composer.n()
            val materializedModifier = ModifierMaterializer.materialize(modifier, composer)
            if (composer.k() == null) {
                ComposerErrors.invalidApplier()
            }
            composer.A()
            if (composer.g()) {
                composer.x(LayoutNodeFactory.nodeConstructor)
            } else {
                composer.p()
            }
            NodeUpdater.set(UiNode.Setters.measurePolicy, composer, measurePolicy)
            NodeUpdater.set(UiNode.Setters.compositionLocals, composer, localMap)
            // The key-hash setter is skipped when g() is false and v() already equals
            // compositeKeyHash.
            if (composer.g() || composer.v() != compositeKeyHash) {
                CompositeKeyHashes.update(compositeKeyHash, composer, compositeKeyHash, UiNode.Setters.compositeKeyHash)
            }
            NodeUpdater.set(UiNode.Setters.modifier, composer, materializedModifier)
            val contentStyle = ContentDefaults.resolve(ContentStyle.body, composer)
            // Content sees the color field wrapped in ColorValue and the style resolved from
            // ContentStyle.body.
            CompositionHelper.provideLocals(
                arrayOf(
                    ContentColorHolder.local.provide(ColorValue(color)),
                    ContentStyleHolder.local.provide(contentStyle),
                ),
                content,
                composer,
                8,
            )
            composer.s()
        } else {
            composer.C()
        }
    }
}
