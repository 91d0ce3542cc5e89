/*
 * Adapts a ValueFunction into a LiveData Observer that passes each changed value on.
 */
package unnamed

import androidx.lifecycle.Observer

class LiveDataObserverAdapter(val function: ValueFunction) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        function.apply(value)
    }

    fun getWrappedObserver(): ValueFunction = function

    /**
     * Adapters wrapping equal functions are equal and share a hashCode, so they count as one
     * observer.
     */
    override fun equals(other: Any?) = other is Observer<*>
            && other is LiveDataObserverAdapter
            && getWrappedObserver() == other.getWrappedObserver()

    override fun hashCode() = getWrappedObserver().hashCode()
}
