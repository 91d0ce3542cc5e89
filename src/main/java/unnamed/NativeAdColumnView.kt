/*
 * Renders a native-ad column model as one layout node whose children are the column's item slots.
 * Content chains the model's size, border, corner, background and padding values into one
 * modifier. It then maps the alignment to a vertical arrangement and horizontal alignment for the
 * measure policy, emits or reuses the node, and composes each child inside it with an optional
 * weight. The body sits in a restart group that skips it when neither argument changed.
 */
package unnamed

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import be.pellatix.advertising.banner.nativerenderer.Alignment
import be.pellatix.advertising.banner.nativerenderer.HorizontalAlignment
import be.pellatix.advertising.banner.nativerenderer.NativeAdModel
import be.pellatix.advertising.banner.nativerenderer.Padding
import be.pellatix.advertising.banner.nativerenderer.Size
import be.pellatix.advertising.banner.nativerenderer.VerticalAlignment

data class NativeAdColumnView(
    val nativeAdModel: NativeAdModel.Column,
    val content: ColumnContent,
) : ComposableSlot() {

    @OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
    override fun Content(modifier: Modifier, composer: Composer, changed: Int) {
        val currentComposer = composer.startRestartGroup(-263919770)
        // Bits 1-2 of changed describe modifier; when the caller left them unset, 4 marks a
        // changed modifier and 2 an unchanged one.
        var dirty = if ((changed and 6) == 0) {
            (if (currentComposer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        // Bits 4-5 do the same for this instance: 32 changed, 16 unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (currentComposer.changedInstance(this)) 32 else 16
        }
        // The body can be skipped only when dirty masked with 0x13 equals 18, meaning both
        // arguments are unchanged (2 + 16) and bit 0 is clear; a changed modifier gives 4 instead
        // of 2, so the body runs.
        if (currentComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val density = currentComposer.consume(UiCompositionLocals.density) as PixelDensity
            val margin = nativeAdModel.d
            val alignment: Alignment? = nativeAdModel.m
            val maxSize: Size = nativeAdModel.k
            // The converted value of d is the corner radius for both the border and the clip, so
            // the two outlines match.
            val horizontalPxMargin = density.toDp(margin.toInt())
            // resolvedSize is used twice, first as the size of the incoming modifier and again
            // with maxSize as constraints after the background.
            val resolvedSize = ColumnLayout.resolveSize(nativeAdModel.j, nativeAdModel.h, nativeAdModel.i, currentComposer)
            val sizedModifier = ColumnLayout.withSizeConstraints(
                BackgroundModifiers.withBackground(
                    ClipModifiers.withClip(
                        BorderModifiers.withBorder(
                            ColumnLayout.withSize(modifier, resolvedSize, maxSize),
                            nativeAdModel.f,
                            ColorAssets.assetProvider(nativeAdModel.e, currentComposer),
                            CornerShapes.rounded(horizontalPxMargin)
                        ),
                        CornerShapes.rounded(horizontalPxMargin)
                    ),
                    ColorAssets.assetProvider(nativeAdModel.g, currentComposer),
                    RectangleShapeHolder.rectangle
                ),
                resolvedSize,
                maxSize,
                false
            )
            // Padding wraps the finished chain, so it comes after size, border, clip and
            // background.
            val padding: Padding = nativeAdModel.b
            val paddedModifier = PaddingModifiers.withPadding(
                sizedModifier,
                padding.a.toFloat(),
                padding.b.toFloat(),
                padding.c.toFloat(),
                padding.d.toFloat()
            )

            // A missing alignment, a missing vertical part or top all keep the top arrangement;
            // any other value reaches noBranchMatched and leaves Content.
            var verticalArrangement: Arrangements.Vertical = Arrangements.top
            if (alignment != null) {
                val vertical = alignment.b
                if (vertical != null) {
                    when (vertical) {
                        VerticalAlignment.top -> {}
                        VerticalAlignment.center -> verticalArrangement = Arrangements.center
                        VerticalAlignment.bottom -> verticalArrangement = Arrangements.bottom
                        else -> {
                            Assertions.noBranchMatched()
                            return
                        }
                    }
                }
            }

            // Horizontal follows the same rule: left or absent gives start, center centers, and
            // right maps to end.
            var horizontalAlignment: ContentAlignment.Horizontal = Alignments.start
            if (alignment != null) {
                val horizontal = alignment.a
                if (horizontal != null) {
                    when (horizontal) {
                        HorizontalAlignment.left -> {}
                        HorizontalAlignment.center -> horizontalAlignment = Alignments.centerHorizontally
                        HorizontalAlignment.right -> horizontalAlignment = Alignments.end
                        else -> {
                            Assertions.noBranchMatched()
                            return
                        }
                    }
                }
            }

            val measurePolicy = ColumnPolicies.measurePolicy(verticalArrangement, horizontalAlignment, currentComposer, 0)
            val compositeKeyHash = currentComposer.compositeKeyHashCode.hashCode()
            val localMap = currentComposer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(paddedModifier, currentComposer)
            // A node cannot be emitted without an applier, so this throws instead of continuing.
            if (currentComposer.applier == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            currentComposer.startReusableNode()
            // The first composition creates the node; later ones reuse it and only update its
            // properties.
            if (currentComposer.inserting) {
                currentComposer.createNode(LayoutNodeFactories.nodeFactory)
            } else {
                currentComposer.useNode()
            }
            NodeUpdater.set(UiNode.setMeasurePolicy, currentComposer, measurePolicy)
            NodeUpdater.set(UiNode.setCompositionLocalMap, currentComposer, localMap)
            NodeUpdater.set(UiNode.setCompositeKeyHash, currentComposer, compositeKeyHash)
            NodeUpdater.commit(currentComposer)
            NodeUpdater.set(UiNode.setModifier, currentComposer, materialized)

            currentComposer.startReplaceGroup(-647910868)
            // Each pair holds a child slot and its model; distinct replace-group keys keep the
            // filling and weighted branches in separate groups.
            for (pair in content.items() as Iterable<ValuePair<*, *>>) {
                val item = pair.first as ComposableSlot
                val model = pair.second as NativeAdModel
                var itemModifier: Modifier = Modifier
                // A FillingSlot always gets weight 1.0, whatever its model says.
                if (item is FillingSlot) {
                    currentComposer.startReplaceGroup(1110785686)
                    item.Content(ColumnScopeWeights.weight(itemModifier, 1.0f), currentComposer, 0)
                    currentComposer.endReplaceGroup()
                    continue
                }
                currentComposer.startReplaceGroup(1110788690)
                val weight = model.e()
                // Only positive weights are applied; null, 0 or a negative value leave the child
                // without a weight.
                if (weight != null && weight > 0.0f) {
                    itemModifier = ColumnScopeWeights.weight(itemModifier, weight)
                }
                item.Content(itemModifier, currentComposer, 0)
                currentComposer.endReplaceGroup()
            }
            currentComposer.endReplaceGroup()
            currentComposer.endNode()
        } else {
            currentComposer.skipToGroupEnd()
        }
        // A non-null scope receives ColumnViewUpdate, built from this instance, the modifier and
        // the original changed flags.
        val leadingFeed = currentComposer.endRestartGroup()
        if (leadingFeed != null) {
            leadingFeed.updateScope(ColumnViewUpdate(this, modifier, changed))
        }
    }

    override fun toString(): String {
        return "ColumnViewModel(nativeAdModel=" + nativeAdModel + ", content=" + content + ")"
    }
}
