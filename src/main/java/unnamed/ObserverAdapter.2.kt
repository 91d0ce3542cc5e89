package unnamed

/**
 * Passes each LiveData value to the transformer; equality goes by that transformer, so two
 * adapters around the same transformer count as one observer.
 */
class ObserverAdapter(val transformer: Transformer2<Any?, Any?>) :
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
