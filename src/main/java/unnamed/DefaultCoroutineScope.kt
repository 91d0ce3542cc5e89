package unnamed

/**
 * A scope that always uses the Default dispatcher context.
 */
object DefaultCoroutineScope : TaskScope {
    override val coroutineContext: ScopeContext
        get() = ChannelType.Default
}
