/*
 * Caches one aligned measure policy for each of the nine standard alignments, in one map for
 * reversed layout and one for normal layout. Any other alignment gets a newly built policy.
 * emptyBox emits a layout node with no children that uses the empty measure policy. placeInBox
 * positions one child inside a box, using the child's own alignment when it has one and the
 * default alignment otherwise.
 */
package unnamed

object MeasurePolicies {

    /**
     * Both maps are built once when the object is initialized, so policyFor returns shared
     * instances for the standard alignments.
     */
    val reverseLayoutPolicies = createPolicies(true)
    val defaultPolicies = createPolicies(false)
    val emptyPolicy: MeasurePolicy = EmptyMeasurePolicy

    // Emits a single layout node without children that carries [modifier].
    fun emptyBox(modifier: Modifier, composer: androidx.compose.runtime.a, changed: Int) {
        val restartComposer = composer.i(-211209833)
        // dirty ORs changed with 4 or 2, depending on the J result for the modifier. With changed
        // 0, a result of 2 makes (dirty and 3) equal 2, and the q call then receives false as its
        // second argument.
        val dirty = (if (restartComposer.J(modifier)) 4 else 2) or changed
        if (restartComposer.q(dirty and 1, (dirty and 3) != 2)) {
            val hashCode = restartComposer.T.hashCode()
            val materialized = ModifierMaterializer.materialize(modifier, restartComposer)
            val localMap = restartComposer.R()
            if (restartComposer.a == null) {
                Checks.reportMissingApplier()
                // The explicit throw ends this path even if reportMissingApplier returns.
                throw NullPointerException()
            }
            restartComposer.A()
            if (restartComposer.S) {
                restartComposer.x(LayoutNode.Constructor)
            } else {
                restartComposer.p()
            }
            // The empty policy makes the node take its size from the constraints without measuring
            // any children.
            NodeUpdater.set(UiNode.Setters.measurePolicy, restartComposer, emptyPolicy)
            NodeUpdater.set(UiNode.Setters.compositionLocals, restartComposer, localMap)
            NodeUpdater.sync(restartComposer)
            NodeUpdater.set(UiNode.Setters.modifier, restartComposer, materialized)
            NodeUpdater.set(UiNode.Setters.compositeKeyHash, restartComposer, hashCode)
            restartComposer.W(true)
        } else {
            restartComposer.C()
        }
        val scope = restartComposer.Y()
        if (scope != null) {
            // The restart object is built only when the Y call yields a scope, and it carries the
            // same modifier and changed flags that this call received.
            scope.d = EmptyBoxRestart(modifier, changed)
        }
    }

    fun createPolicies(reverseLayout: Boolean): MutableScatterMap<Alignment, MeasurePolicy> {
        // Capacity 9 matches the nine alignments inserted below.
        val policies = MutableScatterMap<Alignment, MeasurePolicy>(9)
        val topStart = Alignment.Companion.TopStart
        policies.set(topStart, AlignedMeasurePolicy(topStart, reverseLayout))
        val topCenter = Alignment.Companion.TopCenter
        policies.set(topCenter, AlignedMeasurePolicy(topCenter, reverseLayout))
        val topEnd = Alignment.Companion.TopEnd
        policies.set(topEnd, AlignedMeasurePolicy(topEnd, reverseLayout))
        val centerStart = Alignment.Companion.CenterStart
        policies.set(centerStart, AlignedMeasurePolicy(centerStart, reverseLayout))
        val center = Alignment.Companion.Center
        policies.set(center, AlignedMeasurePolicy(center, reverseLayout))
        val centerEnd = Alignment.Companion.CenterEnd
        policies.set(centerEnd, AlignedMeasurePolicy(centerEnd, reverseLayout))
        val bottomStart = Alignment.Companion.BottomStart
        policies.set(bottomStart, AlignedMeasurePolicy(bottomStart, reverseLayout))
        val bottomCenter = Alignment.Companion.BottomCenter
        policies.set(bottomCenter, AlignedMeasurePolicy(bottomCenter, reverseLayout))
        val bottomEnd = Alignment.Companion.BottomEnd
        policies.set(bottomEnd, AlignedMeasurePolicy(bottomEnd, reverseLayout))
        return policies
    }

    fun policyFor(alignment: Alignment, reverseLayout: Boolean): MeasurePolicy {
        // An alignment outside the nine cached ones is not found in the map, so a new policy is
        // built on every call and is never added to the map.
        var result = if (reverseLayout) { reverseLayoutPolicies } else { defaultPolicies }

        return result.get(alignment)
                ?: AlignedMeasurePolicy(alignment, reverseLayout)
    }

    fun placeInBox(
        scope: Placeable.PlacementScope,
        combinedItem: Placeable,
        measurable: Measurable,
        of: LayoutDirection,
        boxWidth: Int,
        boxHeight: Int,
        defaultAlignment: Alignment
    ) {
        // A child with no BoxChildData parent data, or with a null alignment, falls back to
        // defaultAlignment.
        val childData = measurable.parentData() as? BoxChildData
        // The sizes used come from the placeable, not the measurable. For example, a child 10 wide
        // and 20 tall packs to (10 shl 32) or 20, and the mask stops a negative height from
        // filling the width bits through sign extension.
        val alignment = childData?.alignment ?: defaultAlignment
        // Sizes are packed as width in the high 32 bits and height in the low 32 bits.
        Placeable.PlacementScope.place(
            scope,
            combinedItem,
            alignment.align(
                (combinedItem.width.toLong() shl 32) or (combinedItem.height.toLong() and 0xffffffffL),
                (boxWidth.toLong() shl 32) or (boxHeight.toLong() and 0xffffffffL),
                of
            )
        )
    }
}
