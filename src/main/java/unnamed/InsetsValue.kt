/*
 * Keeps the latest snapshot and visibility for one inset type in Compose state, so reads of its
 * size values are tracked and invalidated when update writes new values. The index is the type
 * mask passed to getSnapshot and isVisible. The index alone also decides equality and the hash
 * code.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

internal class InsetsValue(
    val index: Int,
    private val name: String
) : IntrinsicSizeProvider {
    private val insetsState =
        mutableStateOf(WindowInsetsSnapshot.EMPTY)
    private var insets: WindowInsetsSnapshot
        get() = insetsState.value
        set(value) {
            insetsState.value = value
        }

    private val visibleState = mutableStateOf(true)
    private var visible: Boolean
        get() = visibleState.value
        set(value) {
            visibleState.value = value
        }

    fun update(windowInsets: PlatformWindowInsets, types: Int) {
        val requiredTypes = index
        // A nonzero types mask that shares no bit with index skips the update, while types 0
        // always updates. For example, index 8 with types 3 returns early, and index 8 with types
        // 10 proceeds.
        if (types != 0 && (types and requiredTypes) == 0) {
            return
        }
        insets = windowInsets.insets.getSnapshot(requiredTypes)
        visible = windowInsets.insets.isVisible(requiredTypes)
    }

    /**
     * The edges map onto bounds as follows: left is min width, right is max width, top is min
     * height and bottom is max height. Density and layout direction are ignored.
     */
    override fun minWidth(density: Density): Int = insets.left
    override fun maxWidth(density: Density, layoutDirection: LayoutDirection): Int =
        insets.right

    override fun minHeight(density: Density): Int = insets.top
    override fun maxHeight(density: Density, layoutDirection: LayoutDirection): Int =
        insets.bottom

    override fun toString(): String {
        val bottom = insets.bottom
        val left = insets.left
        val right = insets.right
        val top = insets.top

        // Appends the edges in bottom, left, right, top order. For example, bottom 48, left 0,
        // right 0, top 24 prints as the name followed by (48, 0, 0, 24).
        return StringBuilder(name).apply {
            append("(")
            append(bottom)
            append(", ")
            append(left)
            append(", ")
            append(right)
            append(", ")
            append(top)
            append(")")
        }.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only index is compared, so values with different names or insets but the same index are
        // equal.
        return other is InsetsValue && index == other.index
    }

    override fun hashCode() = index
}
