package unnamed

/**
 * Binding pairing a [Job2] with its [Middleware] handler.
 */
class StoreBinding<Q>(
    @JvmField val store: Job2,
    sideEffectHandler: Middleware
) {
    /**
     * Exposes the handler under the curried function type that callers invoke.
     */
    @JvmField
    val sideEffectHandler: (StateKey<*>, Any?, Any?) -> (Throwable, Any?, ExecutionContext) -> Unit = sideEffectHandler
}
