package unnamed

/**
 * A name paired with an untyped list of items.
 */
class NamedItemList(
    val name: String,
    val items: ArrayList<*>,
)
