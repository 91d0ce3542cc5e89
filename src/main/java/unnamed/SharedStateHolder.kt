package unnamed

/**
 * Holds one process-wide mutable state, starting from the provider's null value.
 */
object SharedStateHolder {
    val sharedState = MutableStateFactory<Any?>(NullValueProvider())
}
