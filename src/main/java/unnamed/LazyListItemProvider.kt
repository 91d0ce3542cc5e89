package unnamed

/**
 * Exposes a list of items that all share a single content type.
 */
class LazyListItemProvider(
    val items: ArrayList<LeadSender.Item>,
    val intervals: LeadSender,
    val contentType: CustomerUtils.ClassifiedTarget,
    viewType: Int
) : AdapterBase(viewType) {

    /**
     * Every index reports the same content type, whatever its position.
     */
    override fun contentTypeAt(index: Int): Any = contentType
    override val count: Int get() = items.size
    override val viewModel: ViewModelBase get() = intervals
    /**
     * Throws for an index outside 0 until count.
     */
    override fun itemAt(index: Int): Any {
        return items[index]
    }
}
