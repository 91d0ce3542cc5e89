package unnamed

internal class EventBatch(
    var id: Int,
    name: String,
) {
    /**
     * All four collections start with zero capacity and grow on first insert.
     */
    val items = ArrayList<Any?>(0)
    val queued = ArrayList<Any?>(0)
    val pending = ArrayList<Any?>(0)
    val lookup = LinkedHashMap<Any?, Any?>(0)

    init {
        // No kind is selected; the result is not kept.
        EntryKind.all().filter { false }
    }
}
