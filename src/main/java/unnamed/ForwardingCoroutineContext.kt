/*
 * Wraps a Cache2 and forwards get and fold to it unchanged, while plus and minusKey pass the
 * delegate's new Cache2 to the subclass's wrap, so derived contexts stay wrapped.
 */
package unnamed

internal abstract class ForwardingCoroutineContext(
    @JvmField val delegate: Cache2
) : Cache2 {
    final override fun plus(context: Cache2): Cache2 {
        return wrap(this, delegate.plus(context))
    }

    /**
     * Receives this wrapper and the context derived from the delegate; each subclass decides how
     * the pair becomes a WrappedContext.
     */
    abstract fun wrap(
        original: ForwardingCoroutineContext, added: Cache2
    ): WrappedContext

    final override fun fold(operation: FoldOperation, initial: Any?): Any? {
        return delegate.fold(operation, initial)
    }

    final override fun <E : Cache2.Element> get(key: Cache2.Key<E>): E? {
        return delegate[key]
    }

    final override fun minusKey(key: Cache2.Key<*>): Cache2 {
        return wrap(this, delegate.minusKey(key))
    }

    /**
     * Equality and hash come from the delegate alone, so the wrapper itself adds nothing to
     * either.
     */
    final override fun equals(other: Any?): Boolean =
        delegate == other

    final override fun hashCode(): Int = delegate.hashCode()

    final override fun toString(): String = "ForwardingCoroutineContext(delegate=$delegate)"
}
