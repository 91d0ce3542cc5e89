package unnamed

import java.lang.ref.WeakReference

/**
 * Holds a weak reference to the given target.
 */
internal class WeakHolder<T : ReferenceTarget>(value: T) {
    /**
     * The target can be garbage-collected; ref.get() then returns null.
     */
    val ref = WeakReference(value)
}
