/*
 * Wraps a Kotlin function, or in TransformerAdapter a Transformer2, as a LiveData Observer that
 * forwards every value. Equality and hash use only the wrapped delegate, so two adapters around
 * the same delegate count as equal.
 */
package unnamed

import androidx.lifecycle.Observer

class ObserverAdapter<T>(val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?) = other is ObserverAdapter<*> && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()

    /**
     * Forwards each value to transformer.transform, with equality based on the same transformer.
     */
    class TransformerAdapter(val transformer: Transformer2<Any?, Any?>) :
      Observer<Any?> {

      override fun onChanged(value: Any?) {
        transformer.transform(value)
      }

      fun getFunctionDelegate() = transformer

      final override fun equals(other: Any?): Boolean {
        if (other is TransformerAdapter) {
          return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
      }

      override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
      }
    }
}
