/*
 * Composes a single row layout node and returns Unit. The modifier is padding applied over a
 * size-constrained CardRowDefaults.rowModifier, and the measure policy comes from the default
 * arrangement and row alignment. The node's policy, locals and modifier are set on every pass, but
 * the key hash only when the condition at the key check holds. CardRowContent's content then runs
 * in RowScopeImpl. The changed bits decide whether any of this runs at all.
 */
package unnamed

class ComposableContent4 : BinaryFunction {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as androidx.compose.runtime.a
        val changed = (changedArg as Number).toInt()
        // Two values derived from changed are passed here: changed = 3 gives (1, true) and changed
        // = 2 gives (0, false). The second value is false only when the two low bits are binary
        // 10.
        if (composer.q(changed and 1, (changed and 3) != 2)) {
            val modifier = PaddingModifiers.padding(
                SizeModifiers.constrainSize(CardRowDefaults.rowModifier, 0.0f, 14),
                CardRowDefaults.horizontalPadding,
                0.0f,
                2
            )
            val content = CardRowContent.content
            val policy = RowLayouts.measurePolicy(Arrangements.defaultArrangement, Alignments.rowAlignment, composer, 54)
            val keyHash = composer.F()
            val locals = composer.n()
            val materialized = ModifierMaterializer.materialize(modifier, composer)
            if (composer.k() == null) {
                ComposeErrors.invalidApplier()
            }
            // Emit the row's layout node, creating it on first composition.
            composer.A()
            if (composer.g()) {
                composer.x(NodeFactories.createNode)
            } else {
                composer.p()
            }
            NodeUpdater.set(UiNodeOps.Setters.setPolicy, composer, policy)
            NodeUpdater.set(UiNodeOps.Setters.setLocals, composer, locals)
            if (composer.g() || composer.v() != keyHash) {
                KeyHashUpdater.update(keyHash, composer, keyHash, UiNodeOps.Setters.setKeyHash)
            }
            NodeUpdater.set(UiNodeOps.Setters.setModifier, composer, materialized)
            content.invoke(RowScopeImpl, composer, 6)
            composer.s()
        } else {
            composer.C()
        }
        return Unit
    }
}
