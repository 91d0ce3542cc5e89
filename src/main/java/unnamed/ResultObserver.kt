package unnamed

/**
 * An [Observer] that forwards each value to [callback]; two instances are equal
 * when they wrap the same function.
 */
class ResultObserver<T>(val callback: (T) -> Unit) : Observer<T>,
    ProviderSource2<T> {

    override fun onChanged(value: T) {
        callback(value)
    }

    override fun delegate() = callback

    override fun equals(other: Any?): Boolean {
        // Any Observer that exposes the same delegate counts as equal, not only another
        // ResultObserver. hashCode follows the delegate too.
        return if (other is Observer<*> && other is ProviderSource2<*>) {
            delegate() == other.delegate()
        } else false
    }

    override fun hashCode(): Int {
        return delegate().hashCode()
    }
}
