/*
 * Four-argument composable that wraps ItemContent in one layout node. invoke merges the caller's
 * change bits with the composer's checks on item and modifier. It then either emits the node, sets
 * its measure policy, locals, key hash and modifier, runs content inside it and closes it, or
 * skips the group.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class AdContentLambda(val content: ItemContent) :
    Lambda<Unit>(4),
    Function4<ContentItem, UiModifier, Composer, Int, Unit> {

    override fun invoke(
        item: ContentItem,
        modifier: UiModifier,
        composer: Composer,
        changed: Int
    ) {
        // If the caller left mask 6 unset, the composer decides: 4 if the item changed, 2 if not.
        // The modifier works the same way under mask 48, adding 32 or 16.
        val current = if (changed and 6 == 0) {
            changed or
                (if (composer.changed(item)) 4 else 2)
        } else {
            changed
        }
        val dirty = if (changed and 48 == 0) {
            current or
                (if (composer.changed(modifier)) 32 else 16)
        } else {
            current
        }
        // E.g. changed=128 with both values unchanged gives dirty=146, so the first argument is
        // false; changed=0 gives 18, so it is true.
        if (composer.shouldExecute(dirty and 147 != 146, dirty and 1)) {
            // Emits a box layout node around the item content.
            val measurePolicy = LocalProvider.measurePolicy(AlignmentDefaults.defaultValue, false)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val materialized = ModifierHelper.materialize(modifier, composer)
            val applier = composer.applier
            if (applier == null) {
                CompositionErrors.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(UiNodeFactory.newNode)
            } else {
                composer.useNode()
            }
            NoopCodec.updateIfChanged(Setters.Keys.measurePolicy, composer, measurePolicy)
            NoopCodec.updateIfChanged(Setters.Keys.compositionLocals, composer, currentCompositionLocalMap)
            NoopCodec.setComposeInt(composer, compositeKeyHash)
            NoopCodec.insertUnit(composer)
            NoopCodec.updateIfChanged(Setters.Keys.modifier, composer, materialized)
            // Only the item's bits (0xE) are passed on.
            content.invoke(item, composer, 0xE and dirty)
            composer.endNode()
            return
        }
        composer.skipToGroupEnd()
    }
}
