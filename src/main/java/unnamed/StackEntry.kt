/*
 * Value type describing one navigation stack entry; equality and hashing use all five fields.
 */
package unnamed

data class StackEntry(
    @JvmField val tag: String,
    @JvmField val parentTag: String?,
    @JvmField val info: EntryInfo,
    @JvmField val controllers: NavigationStack.Node.Controllers,
    @JvmField val pagerPageId: String?,
)
