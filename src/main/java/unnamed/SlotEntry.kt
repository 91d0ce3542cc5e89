/*
 * Holds a fixed parent with a mutable index and value.
 */
package unnamed

class SlotEntry(
    @JvmField val parent: androidx.compose.runtime.e,
    @JvmField var index: Int,
    @JvmField var value: Any?,
)
