/*
 * Describes an overlay scene that presents exactly one entry as a bottom sheet, keeping the
 * entries beneath it and those it covers.
 */
package unnamed

internal data class BottomSheetScene<T : Any>(
    override val key: T,
    override val previousEntries: List<ItemScope<T>>,
    override val overlaidEntries: List<ItemScope<T>>,
    private val entry: ItemScope<T>,
    private val modalBottomSheetProperties: BottomSheetProperties,
    private val onBack: () -> Unit
) : OverlayScene<T> {
    override val entries: List<ItemScope<T>> = listOf(entry)

    /**
     * Drawing is delegated to BottomSheetContentLambda, which receives the whole scene.
     */
    override val content: ComposableLambda = ComposableLambda(1775009636, BottomSheetContentLambda(this), true)
}
