package unnamed

/** A serializable pair of values. */
typealias Pair2<A, B> = kotlin.Pair<A, B>
