/*
 * Empty visitor whose decode always returns null; binding a non-null value returns a
 * BoundValueVisitor linked back to this object.
 */
package unnamed

public object EmptyTextStyle : StreamVisitor() {
    override fun <T : Any> bindValue(
            key: ValueKey<T>,
            value: T?
    ): StreamVisitor {
        return if (value != null) BoundValueVisitor(key, value, this) else this
    }

    override fun <T : Any> decode(key: ValueKey<T>): T? {
        return null
    }

    override fun toString() = "{}"
}
