/*
 * Stores start, end and step, optionally taking the bounds from a ClassFlags.Entry.
 */
package unnamed

class IndexRange(
    @JvmField val start: Int,
    @JvmField val end: Int,
    @JvmField val step: Int,
) {
    constructor(entry: ClassFlags.Entry<*>, step: Int) : this(entry.start, entry.end, step)
}
