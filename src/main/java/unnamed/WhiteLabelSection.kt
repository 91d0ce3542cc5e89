/*
 * Plain holders for a section's items and its click handling, with kind telling the sections
 * apart.
 */
package unnamed

/**
 * The item list that ComposeUtils.ShowSection provides to a section's content, with its click
 * handler; [kind] 2 is the white-label host's section.
 */
class ItemsLambda(@JvmField val kind: Int, @JvmField val onClick: (Any?) -> Unit, @JvmField val items: List<Any?>)

/** Click handler of a section's items; the white-label section's ([kind] 2) items take no action. */
class ItemClickLambda(@JvmField val kind: Int) : (Any?) -> Unit {
    /**
     * Ignores every item, null included, whatever kind the handler was built with.
     */
    override fun invoke(item: Any?) = Unit
}

/** The white-label host's one entry in its section's item list. */
class WhiteLabelItem
