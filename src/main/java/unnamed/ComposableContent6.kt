/*
 * Emits one layout node that uses a cached top-start box measure policy and a modifier built from
 * the visible state, then runs the content callback with the block inside that node. The changed
 * bits decide whether the body runs at all. When the composer may skip, the whole group is skipped
 * instead.
 */
package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

class ComposableContent6(
    val visibleState: StateSource<Boolean>,
    val content: Callback3,
    val block: ComposableContent
) : ComposableContent2 {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // The first argument is false only when the low two bits equal 2, for example changed = 6
        // gives 6 and 3 = 2, which lets the composer skip.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Box-like layout node whose modifier follows the visible state; hosts the content.
            val modifier = StateModifier(VisibleStateWrapper(visibleState))
            val measurePolicy = BoxPolicies.cached(Alignments.defaults.topStart, false)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(modifier, composer)
            if (composer.applier !is Applier<*>) {
                ApplierChecks.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeFactories.uiNode)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(UiNodeOps.Setters.measurePolicy, composer, measurePolicy)
            NodeUpdater.set(UiNodeOps.Setters.localMap, composer, localMap)
            // The key hash is written only on insertion or when the remembered value differs, so a
            // reused node with the same hash is left alone.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashUpdater.update(keyHash, composer, keyHash, UiNodeOps.Setters.keyHash)
            }
            NodeUpdater.set(UiNodeOps.Setters.modifier, composer, materialized)
            content.invoke(block, composer, 6)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
