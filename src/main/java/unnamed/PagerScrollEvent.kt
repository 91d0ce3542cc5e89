package unnamed

/**
 * Represents a scroll event with additional metadata.
 *
 * @property position The scroll position.
 * @property isInternalScroll Indicates if the scroll was initiated internally.
 */
internal data class PagerScrollEvent(
    val position: Int,
    val isInternalScroll: Boolean,
)
