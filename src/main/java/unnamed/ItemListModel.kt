package unnamed

/**
 * Model holding a list of items.
 *
 * @param R item type
 */
abstract class ItemListModel<R : ListEntry> : AbstractScheduleDefinition() {
    /** Current list items. */
    abstract val items: List<R>
}
