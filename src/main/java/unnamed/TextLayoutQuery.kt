/*
 * Declares line-boundary lookups and mappings between source and target indices over a layout.
 */
package unnamed

interface TextLayoutQuery {
    val layout: Any?
    fun getLineEnd(line: Int): Int
    fun getLineStart(offset: Int): Int
    fun toSourceIndex(layoutIndex: Int): Int
    fun toTargetIndex(originalIndex: Int): Int
}
