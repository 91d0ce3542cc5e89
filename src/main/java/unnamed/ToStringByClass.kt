package unnamed

// toString() and hashCode() depend only on the concrete class, not on the instance.
sealed class ToStringByClass {
    object EmptyMarker : ToStringByClass()

    object BlankMarker : ToStringByClass()

    /**
     * Every instance of one subclass gives the same hash, e.g. any EmptyMarker hashes
     * "EmptyMarker".
     */
    final override fun hashCode(): Int {
        return toString().hashCode()
    }

    final override fun toString(): String {
        return this::class.simpleName!!
    }
}
