package unnamed

import kotlin.jvm.internal.Lambda

class ExpandBoundsFunction(val holder: LayoutCacheHolder<Any>) : Lambda<Unit>(1),
    Transformer2<Any, Unit> {
    override fun transform(value: Any) {
        // value must be a ResourceEntry, or the cast throws ClassCastException.
        val scope = value as ResourceEntry
        val placeable = holder.placeable
        val containerSize = holder.containerSize
        // The direction passed is always Ltr, so alignment is never mirrored for right-to-left
        // layouts.
        val alignment = holder.layoutState.alignment
        val width = placeable.width
        // The item size is packed as width in the high and height in the low 32 bits.
        ResourceEntry.place(
            scope,
            placeable,
            alignment.align(
                placeable.height.toLong() and 0xffffffffL or (width.toLong() shl 32),
                containerSize,
                Direction.Ltr
            )
        )
    }
}
