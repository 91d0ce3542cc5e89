/*
 * Builds a flow-layout measurement for one paragraph index. It takes that index's style key and
 * measures its measurables at the available width, with the measured results cached by index.
 */
package unnamed

object TextLayoutFactory {
    @JvmStatic
    fun createTextLayout(
        text: MeasurablesProvider,
        paragraphIndex: Int,
        availableWidth: Long,
        style: KeyProvider,
        defaultParagraphStyle: Long,
        measurementLayoutDirection: ItemLayoutDirection,
        density: ItemAlignment.Horizontal,
        fontFamilyResolver: LayoutSpec,
        availableMaxLines: Int,
        paragraphInfoCache: IntKeyedCache
    ): FlowLayoutMeasurement {
        val mergedStyle = style.keyAt(paragraphIndex)
        // A cached list is reused whenever one exists for the index, so a later call with a
        // different availableWidth gets results measured at the earlier width.
        val annotatedStrings = paragraphInfoCache.get(paragraphIndex)
            ?: text.measurablesAt(paragraphIndex).map { measurable ->
                measurable.measure(availableWidth)
            }.also { paragraphInfoCache.set(paragraphIndex, it) }

        return FlowLayoutMeasurement(
            paragraphIndex,
            availableMaxLines,
            annotatedStrings,
            defaultParagraphStyle,
            mergedStyle,
            measurementLayoutDirection,
            density,
            fontFamilyResolver
        )
    }
}
