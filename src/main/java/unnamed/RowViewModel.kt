/*
 * Renders a NativeAdModel.Row as a horizontal layout node within a composition. It builds one
 * modifier chain from the model (size, border, clip, background, bounds, then padding), maps the
 * model's alignment to a vertical alignment and a horizontal arrangement, and emits the node with
 * a row measure policy. Each child slot from content is then composed inside it: filler slots get
 * weight 1, other children get their model weight when it is positive. The body runs only when the
 * modifier or this model may have changed, and a restart block is stored for later recomposition.
 */
package unnamed

import be.pellatix.advertising.banner.nativerenderer.Alignment
import be.pellatix.advertising.banner.nativerenderer.HorizontalAlignment
import be.pellatix.advertising.banner.nativerenderer.NativeAdModel
import be.pellatix.advertising.banner.nativerenderer.Padding
import be.pellatix.advertising.banner.nativerenderer.Size
import be.pellatix.advertising.banner.nativerenderer.VerticalAlignment

data class RowViewModel(
    val nativeAdModel: NativeAdModel.Row,
    val content: RowContent
) : ComposableSlot() {
    override fun Content(modifier: Modifier2, composer: androidx.compose.runtime.a, changed: Int) {
        val group = composer.i(-1907610482)
        // Bits 0x6 track the modifier: when the caller gave no state, a changed value sets 4 and
        // an equal one sets 2.
        var dirty: Int = if ((changed and 6) == 0) {
            (if (group.J(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        // Bits 0x30 do the same for this model: 32 when it changed, 16 when equal.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (group.w(this)) 32 else 16)
        }
        // With both inputs unchanged dirty is 2 | 16 = 18, and 18 and 0x13 is 18, so the else
        // branch runs instead of the body.
        if (group.q(dirty and 1, (dirty and 0x13) != 18)) {
            val density = group.L(UiLocals.localDensity) as ScreenDensity
            val alignment: Alignment? = nativeAdModel.n
            val maxSize: Size = nativeAdModel.k
            // The same radius shapes both the border and the clip, so the content is cut along the
            // border's corners.
            val cornerRadius = density.dpToPx(nativeAdModel.d.toInt())
            // The resolved size feeds both withSize at the start of the chain and withBounds at
            // the end, together with maxSize.
            val size: Size = ColumnLayout.resolveSize(nativeAdModel.j, nativeAdModel.h, nativeAdModel.i, group)
            val styled = ColumnLayout.withBounds(
                BackgroundModifier.background(
                    ClipModifier.clip(
                        BorderModifier.border(
                            ColumnLayout.withSize(modifier, size, maxSize),
                            nativeAdModel.f,
                            ColorParser.parseColor(nativeAdModel.e, group),
                            CornerShapes.rounded(cornerRadius)
                        ),
                        CornerShapes.rounded(cornerRadius)
                    ),
                    ColorParser.parseColor(nativeAdModel.g, group),
                    Shapes.rectangle
                ),
                size,
                maxSize,
                false
            )
            // Padding is added after the border and background, so it insets the children rather
            // than the styled box.
            val padding: Padding = nativeAdModel.b
            val padded = PaddingModifier.padding(
                styled,
                padding.a.toFloat(),
                padding.b.toFloat(),
                padding.c.toFloat(),
                padding.d.toFloat()
            )
            val vertical: VerticalAlignment? = alignment?.b
            // The alignment's vertical part wins; without it the model's own vertical setting is
            // used.
            val verticalAlignment: LayoutAlignment.Vertical = if (vertical != null) {
                AlignmentMapper.toVertical(vertical)
            } else {
                AlignmentMapper.toVertical(nativeAdModel.l)
            }
            // Arrangement stays at start when there is no alignment, no horizontal part or a left
            // value; center and right map to center and end.
            var arrangement: Arrangements.Horizontal = Arrangements.start
            if (alignment != null) {
                val horizontal: HorizontalAlignment? = alignment.a
                if (horizontal != null) {
                    arrangement = when (horizontal) {
                        HorizontalAlignment.left -> arrangement
                        HorizontalAlignment.center -> Arrangements.center
                        HorizontalAlignment.right -> Arrangements.end
                    }
                }
            }
            val measurePolicy = RowLayout.measurePolicy(arrangement, verticalAlignment, group, 0)
            val keyHash = group.T.hashCode()
            val locals = group.R()
            val materialized = ModifierMaterializer.materialize(padded, group)
            // Emitting the node requires an applier; without one the error check runs and a
            // NullPointerException is thrown.
            if (group.a_5 == null) {
                ComposerChecks.invalidApplier()
                throw NullPointerException()
            }
            group.A()
            if (group.S) {
                group.x(NodeFactories.nodeConstructor)
            } else {
                group.p()
            }
            // Measure policy, locals and key hash are set before commit; the materialized modifier
            // is set after it.
            NodeUpdater.set(UiNode.Setters.setMeasurePolicy, group, measurePolicy)
            NodeUpdater.set(UiNode.Setters.setLocals, group, locals)
            NodeUpdater.set(UiNode.Setters.setKeyHash, group, keyHash)
            NodeUpdater.commit(group)
            NodeUpdater.set(UiNode.Setters.setModifier, group, materialized)
            group.K(-114473022)
            @Suppress("UNCHECKED_CAST")
            for (pair in content.entries() as Iterable<ValuePair>) {
                val slot = pair.first as ComposableSlot
                val childModel = pair.second as NativeAdModel
                // Weights are capped at Float.MAX_VALUE, so any finite positive weight passes
                // through unchanged.
                var maxWeight = Float.MAX_VALUE
                if (slot is FillerSlot) {
                    group.K(-1699112532)
                    // The weight is the constant 1.0f, so this check always passes.
                    if (!(1.0f > 0.0)) {
                        InlineChecks.fail("invalid weight; must be greater than zero")
                    }
                    maxWeight = if (!(1.0f > Float.MAX_VALUE)) 1.0f else maxWeight
                    slot.Content(WeightElement(maxWeight, true), group, 0)
                    group.W(false)
                    continue
                }
                group.K(-1699109528)
                // For example a weight of 2.5 gives WeightElement(2.5, true), while a null or zero
                // weight leaves the plain modifier, so the child is not weighted.
                val weight = childModel.e()
                val childModifier: Modifier2
                if (weight != null && weight > 0.0f) {
                    val floatValue: Float = weight
                    if (!(floatValue > 0.0)) {
                        InlineChecks.fail("invalid weight; must be greater than zero")
                    }
                    maxWeight = if (!(floatValue > Float.MAX_VALUE)) floatValue else maxWeight
                    childModifier = WeightElement(maxWeight, true)
                } else {
                    childModifier = Modifier2.Companion.INSTANCE
                }
                slot.Content(childModifier, group, 0)
                group.W(false)
            }
            group.W(false)
            group.W(true)
        } else {
            group.C()
        }
        // When a scope comes back, it stores a RowRestartBlock holding this row, the modifier and
        // changed.
        val scope = group.Y()
        if (scope != null) {
            scope.d = RowRestartBlock(this, modifier, changed)
        }
    }
}
