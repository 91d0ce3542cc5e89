/*
 * Bounds a child's height by a minimum and maximum derived from text laid out in a resolved style.
 * onAttached resolves the style and font and starts snapshot observation. The change callbacks
 * only set needsUpdate and request a remeasure, and measure or the intrinsic queries recompute
 * minSize and maxSize before using them. A size of -1 means no bound.
 */
package unnamed

/** A modifier node that applies size constraints to the text. */
class SizeConstraintsNode() :
    UiModifier.ModifierNodeImpl(),
    CompositionLocalReader,
    MeasuringModifier,
    ObservingNode {
    lateinit var pendingStyle: TextStyleSpec
    var minSpec: Int = 0
    var maxSpec: Int = 0
    /**
     * Set by attach and every change callback; cleared after the next recompute and on detach.
     */
    var needsUpdate = false
    var minSize: Int = 0
    var maxSize: Int = 0
    var resolvedStyle: TextStyleSpec? = null
    var measureCache: ReadableValue<*>? = null

  fun requireResolvedStyle(): TextStyleSpec =
      checkNotNull(resolvedStyle) { "Resolved style is not set." }

  override fun autoInvalidates(): Boolean {
        return false
    }

    override fun onAttached() {
        val resolver = readCompositionLocal(this, CompositionLocals.fontFamilyResolver) as FontFamilies.FontResolver
        resolvedStyle =
            TextStyleResolver.withDefaults(
                pendingStyle,
                layoutNodeOf(this).layoutDirection,
            )
        measureCache =
            resolver.resolve(
                requireResolvedStyle().spanStyle.fontFamily,
                requireResolvedStyle().spanStyle.fontWeight ?: FontWeightSpec.Default,
                requireResolvedStyle().spanStyle.fontStyle?.value
                    ?: 0,
                requireResolvedStyle().spanStyle.fontSynthesis?.value
                    ?: 65535,
            )
        observeSnapshots(this, SizeConstraintsAction(this, 0))
        needsUpdate = true
    }

    /**
     * Clearing needsUpdate means a measure after detach skips updateSizeRange, which would
     * otherwise fail in requireResolvedStyle.
     */
    override fun onDetached() {
        resolvedStyle = null
        measureCache = null
        needsUpdate = false
    }

    override fun measure(scope: MeasureContext, measurable: ChildMeasurable, constraints: Long): LayoutResult {
        if (needsUpdate) {
            updateSizeRange(
                scope,
                requireResolvedStyle(),
                readCompositionLocal(this, CompositionLocals.fontFamilyResolver) as
                    FontFamilies
                    .FontResolver,
            )
            needsUpdate = false
        }
        // A computed size is clamped into the incoming height bounds, while -1 keeps the incoming
        // bound unchanged.
        val min = if (minSize != -1) MathUtils.clamp(minSize, PackedConstraints.minHeight(constraints), PackedConstraints.maxHeight(constraints)) else {
            PackedConstraints.minHeight(constraints)
        }
        val max = if (maxSize != -1)
            MathUtils.clamp(maxSize, PackedConstraints.minHeight(constraints), PackedConstraints.maxHeight(constraints)) else PackedConstraints
            .maxHeight(constraints)
        // Mask 3 keeps the incoming width bounds and only replaces the height bounds.
        val placeable =
            measurable.measure(
                PackedConstraints.copy(
                    constraints,
                    0,
                    0,
                    min,
                    max,
                    3,
                ),
            )
        return scope.layout(
            placeable.width,
            placeable.height,
            emptyMap(),
            PlaceChildAction(placeable, 1),
        )
    }

    override fun invalidateMeasurement() {
        needsUpdate = true
        layoutNodeOf(this).requestRemeasure()
    }

    /**
     * Reads three metric values from the laid-out style. The min and max calls differ only in the
     * spec and the last argument, 1 versus Int.MAX_VALUE.
     */
    fun updateSizeRange(
        measureScope: MeasureContext,
        style: TextStyleSpec,
        resolver: FontFamilies.FontResolver,
    ) {
        val textSizes =
            TextLayoutHelper.layout(
                style,
                measureScope,
                resolver,
                3,
                true,
            ).metrics
        val width = textSizes.valueAt(0)
        val lineCount = textSizes.valueAt(1)
        val shiftedValue = textSizes.valueAt(2)
        minSize =
            LineSizeCalculator.sizeFor(
                width,
                lineCount,
                shiftedValue,
                minSpec,
                1,
            )
        maxSize =
            LineSizeCalculator.sizeFor(
                width,
                lineCount,
                shiftedValue,
                maxSpec,
                Int.MAX_VALUE,
            )
    }

    /**
     * Recomputes the range if it is stale, then turns any negative minSize into 0 and a maxSize of
     * -1 into Int.MAX_VALUE. These writes are kept, so a later measure sees those values instead
     * of -1.
     */
    fun ensureSizeRange(measureScope: IntrinsicContext) {
        if (needsUpdate) {
            updateSizeRange(
                measureScope,
                requireResolvedStyle(),
                readCompositionLocal(this, CompositionLocals.fontFamilyResolver) as
                    FontFamilies
                    .FontResolver,
            )
            needsUpdate = false
        }
        minSize = if (minSize >= 0) minSize else 0
        maxSize = if (maxSize == -1) Int.MAX_VALUE else maxSize
    }

    /**
     * Re-resolves the style for the current layout direction but leaves measureCache as it was.
     */
    override fun onEnvironmentChanged() {
        resolvedStyle =
            TextStyleResolver.withDefaults(
                pendingStyle,
                layoutNodeOf(this).layoutDirection,
            )
        needsUpdate = true
        layoutNodeOf(this).requestRemeasure()
    }

    /**
     * Equal bounds return at once. Otherwise the query result is raised to minSize and capped at
     * maxSize; for example, with bounds 2 and 5, a result of 7 gives 5.
     */
    override fun maxIntrinsicHeight(measureScope: IntrinsicContext, query: TextLayoutQuery, value: Int): Int {
        ensureSizeRange(measureScope)
        if (minSize == maxSize) return maxSize
        var lineNum = query.getLineEnd(value)
        if (lineNum < minSize) lineNum = minSize
        if (lineNum > maxSize) return maxSize
        return lineNum
    }

    /**
     * Observation is renewed only while measureCache is set, which onDetached clears. The range is
     * marked stale and remeasured either way.
     */
    override fun onObservedValuesChanged() {
        if (measureCache != null) {
            observeSnapshots(this, NodeTask(this, 1))
        }
        needsUpdate = true
        layoutNodeOf(this).requestRemeasure()
    }

    /**
     * Clamps the same way as maxIntrinsicHeight, starting from toSourceIndex; with bounds 3 and 6,
     * a result of 1 gives 3.
     */
    override fun minIntrinsicHeight(measureScope: IntrinsicContext, query: TextLayoutQuery, value: Int): Int {
        ensureSizeRange(measureScope)
        if (minSize == maxSize) return minSize
        var size = query.toSourceIndex(value)
        if (size < minSize) size = minSize
        if (size > maxSize) return maxSize
        return size
    }
}
