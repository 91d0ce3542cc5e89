/*
 * Holds a kind, a start and end, and a payload.
 */
package unnamed

class SlotHolder(
    val kind: Int,
    val start: Int,
    val end: Int,
    val payload: Any?,
)
