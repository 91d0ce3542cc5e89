package unnamed

/**
 * Wraps a lambda as a Consumer. Equality and hashing follow the wrapped function, so two adapters
 * around the same function count as one observer.
 */
class ObserverAdapter<T>(val function: (T) -> Unit) : Consumer<T>, ProviderSource2 {
    override fun accept(data: T) {
        function.invoke(data)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?) = other is Consumer<*> && other is ProviderSource2 && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()

    /**
     * Passes each LiveData value to the transformer; equality goes by that transformer, so two
     * adapters around the same transformer count as one observer.
     */
    class TransformerAdapter(val transformer: Transformer2<Any?, Any?>) :
      Consumer,
      FunctionAdapter2 {

      override fun onChanged(value: Any?) {
        transformer.transform(value)
      }

      override fun getFunctionDelegate() = transformer

      final override fun equals(other: Any?): Boolean {
        if (other is Consumer && other is FunctionAdapter2) {
          return getFunctionDelegate() == (other as FunctionAdapter2).getFunctionDelegate()
        }
        return false
      }

      override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
      }
    }
}
