/*
 * Passes the collector straight to k and returns when k returns.
 */
package unnamed

@Suppress("EXPERIMENTAL_API_USAGE")
internal suspend fun <S, T> ChannelFlowOperator<S, T>.collectWithContextUndispatched(
    collector: FlowCollector<T>
) {
    k(collector)
}
