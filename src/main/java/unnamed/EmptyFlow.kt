package unnamed

/**
 * A flow that completes without emitting anything.
 */
object EmptyFlow : FlowSource<Nothing> {

    /**
     * Returns at once without calling the collector, so it never emits and never suspends.
     */
    override suspend fun collect(collector: FlowSink<Nothing>) = Unit
}
