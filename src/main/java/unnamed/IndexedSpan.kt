package unnamed

/** A span that is indexed from another object. */
interface IndexedSpan {
    /** The index of this span. */
    val index: Int

    /** The offset where the span takes place. */
    val offset: Int

    /** The length of the span. */
    val length: Int
}
