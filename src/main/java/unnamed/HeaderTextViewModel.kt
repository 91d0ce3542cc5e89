/*
 * Renders a native ad's header text as a Compose row made of a colored line, then the text with
 * its own padding, border and rounded clip, then a second line. The two lines take equal weight,
 * so they share the spare width. Colors, font, corner radius and padding are read from the
 * NativeAdModel.HeaderText model on each pass. The text style is built only in a pass where v()
 * returns a.a.a, and in every other pass it comes from the stored state. Equality rests on the
 * model and the text.
 */
package unnamed

import android.content.Context
import be.pellatix.advertising.banner.nativerenderer.NativeAdModel

class HeaderTextViewModel(
    val nativeAdModel: NativeAdModel.HeaderText,
    val text: String
): ComposableSlot() {

    /**
     * This is always the KeyHandleIndexOrDigest object, so it never makes two instances differ in
     * equals or hashCode.
     */
    val fontHelper: KeyHandleIndexOrDigest = KeyHandleIndexOrDigest

    // Draws a horizontal line, the header text and another horizontal line in one row.
    override fun Content(modifier: Modifier, composer: androidx.compose.runtime.a, changed: Int) {
        val composerImpl = composer.i(-970773138)
        // Bits under mask 6 and under mask 0x30 are each filled in only when they are clear. For
        // example, with changed=0 and both J and w returning true, dirty becomes 4 or 32, which is
        // 36.
        var dirty = if ((changed and 6) == 0) {
            changed or (if (composerImpl.J(modifier)) 4 else 2)
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.w(this)) 32 else 16)
        }
        // q receives bit 0 of dirty and whether dirty and 0x13 differs from 18. With dirty=36 that
        // is 0 and true. The row is emitted only when q returns true, and otherwise only C runs.
        if (composerImpl.q(dirty and 1, (dirty and 0x13) != 18)) {
            val headerText = nativeAdModel
            val textModel = headerText.g

            val textColor = NativeColors.toComposeColor(textModel.i, composerImpl)

            val lineColor = NativeColors.toComposeColor(headerText.h, composerImpl)

            // The corner radius used by both the border and the clip is d converted by dpToPx with
            // the density from LocalDensity.
            val cornerRadius = (composerImpl.L(PlatformCompositionLocals.LocalDensity) as DensityConverter2).dpToPx(headerText.d.toInt())

            val fontPath = textModel.j
            // With no font path the family stays null and the style is built without one.
            // Otherwise the font is loaded from the app's assets through the Context from
            // LocalContext.
            val resolvedFontFamily: FontFamily?
            if (fontPath == null) {
                composerImpl.K(2007545335)
                composerImpl.W(false)
                resolvedFontFamily = null
            } else {
                composerImpl.K(2007545336)
                val context = composerImpl.L(AndroidCompositionLocals.LocalContext) as Context
                resolvedFontFamily = KeyHandleIndexOrDigest.loadFontFromAssets(context, fontPath)
                composerImpl.W(false)
            }

            // The Typography is built, wrapped by i.b and passed to r only when v() returns a.a.a.
            // In other passes the textColor and font computed above are not applied to the style.
            var remembered = composerImpl.v()
            if (remembered === androidx.compose.runtime.a.a.a) {
                val style = Typography(
                    textColor,
                    TextUnits.pack(4294967296L, textModel.h),
                    null,
                    resolvedFontFamily,
                    0L,
                    0L,
                    null,
                    3,
                    0,
                    0L,
                    16744412
                )
                remembered = androidx.compose.runtime.i.b(style)
                composerImpl.r(remembered)
            }
            // The stored value is cast to MutableState, and its value is read later as the
            // Typography for the text.
            val typographyRef: State<*> = remembered as MutableState<*>

            val rowModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f)
            val verticalAlignment = Alignments.Companion.CenterVertically
            // The row fills the width, arranges its children from the start and centers them
            // vertically.
            val measurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.Start, verticalAlignment, composerImpl, 48)
            val keyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.R()
            val materializedModifier = ComposedModifiers.materialize(rowModifier, composerImpl)
            // A null a ends composition with invalidApplier and then a NullPointerException before
            // any node is created.
            if (composerImpl.a == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.A()
            // When S is true the node is created through x with nodeConstructor, and otherwise p
            // is called. Either way, the following Updater.set calls give the node its measure
            // policy, locals, key hash and modifier.
            if (composerImpl.S) {
                composerImpl.x(LayoutNodeFactories.nodeConstructor)
            } else {
                composerImpl.p()
            }
            Updater.set(ComposeUiNode.Setters.setMeasurePolicy, composerImpl, measurePolicy)
            Updater.set(ComposeUiNode.Setters.setCompositionLocalMap, composerImpl, localMap)
            Updater.set(ComposeUiNode.Setters.setCompositeKeyHash, composerImpl, keyHash)
            Updater.applyKeyHash(composerImpl)
            Updater.set(ComposeUiNode.Setters.setModifier, composerImpl, materializedModifier)

            val startLine = SizeModifiers.fillMaxHeight(Modifier.Companion, 1.0f)
            if (!(1.0f > 0.0)) {
                Requirements.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // Each line has weight 1 with fill true, so the two lines split the width the text
            // leaves. This line's 10 padding goes on the third padding argument, while the end
            // line's goes on the first.
            val startLineModifier = PaddingModifiers.paddingWithDefaults(
                startLine.then(LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)),
                0.0f, 0.0f, 10.0f, 0.0f, 11
            )
            val rectangleShape = RectangleShapeHolder.rectangle
            // Each line is an empty spacer painted with lineColor on the shared rectangle shape.
            SpacerLayout.emit(BackgroundModifiers.background(startLineModifier, lineColor, rectangleShape), composerImpl, 0)

            val style = typographyRef.value as Typography
            val padding = headerText.b
            // Padding comes first in the chain, so the border of width f and color e, and the
            // rounded clip, apply to the area inside that padding. The caller's modifier is the
            // base of this chain.
            val textModifier = ClipModifiers.clip(
                BorderModifiers.border(
                    PaddingModifiers.padding(
                        modifier,
                        padding.a.toFloat(),
                        padding.b.toFloat(),
                        padding.c.toFloat(),
                        padding.d.toFloat()
                    ),
                    headerText.f,
                    NativeColors.toComposeColor(headerText.e, composerImpl),
                    RoundedCornerShapes.rounded(cornerRadius)
                ),
                RoundedCornerShapes.rounded(cornerRadius)
            )
            // The text is drawn with the style taken from the stored state, not with the textColor
            // computed in this pass.
            TextComposables.text(text, textModifier, 0L, 0L, null, 0L, null, 0L, 2, false, 0, 0, style, composerImpl, 0, 384, 126972)

            val endLine = SizeModifiers.fillMaxHeight(Modifier.Companion, 1.0f)
            if (!(1.0f > 0.0)) {
                Requirements.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            SpacerLayout.emit(
                BackgroundModifiers.background(
                    PaddingModifiers.paddingWithDefaults(
                        endLine.then(LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)),
                        10.0f, 0.0f, 0.0f, 0.0f, 14
                    ),
                    lineColor,
                    rectangleShape
                ),
                composerImpl,
                0
            )
            composerImpl.W(true)
        } else {
            composerImpl.C()
        }
        // When Y returns a scope, its d gets a HeaderTextViewModelRestart holding this model, the
        // modifier and the original changed value rather than dirty.
        val scope = composerImpl.Y()
        if (scope != null) {
            scope.d = HeaderTextViewModelRestart(this, modifier, changed)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderTextViewModel) return false
        // Because fontHelper is always the same object, equality in practice depends on
        // nativeAdModel and text.
        if (nativeAdModel != other.nativeAdModel) return false
        if (text != other.text) return false
        if (fontHelper != other.fontHelper) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash uses the same three fields as equals, so equal instances hash alike.
        val partial = HashCodes.combine(nativeAdModel.hashCode() * 31, 31, text)
        return fontHelper.hashCode() + partial
    }

    override fun toString(): String =
        "HeaderTextViewModel(nativeAdModel=" + nativeAdModel + ", text=" + text + ", fontHelper=" + fontHelper + ")"
}
