/*
 * Connection strategy contract: it exposes a ConnectionTarget and says whether it handles a URL or
 * connects a pooled connection; ConnectPlan drives one attempt, ConnectResult its outcome.
 */
package unnamed

interface Connector {

    val plan: ConnectionTarget

    interface ConnectPlan {
        val connection: PooledConnection

        fun cancel()

        fun isReady(): Boolean

        fun onCompleted(): ConnectResult

        fun onReady(): ConnectResult?

        fun onRetry(): ConnectPlan?
    }

    data class ConnectResult(
        val plan: ConnectPlan,
        val nextPlan: ConnectPlan? = null,
        val throwable: Throwable? = null,
    )

    fun handle(url: ConnectionUrl): Boolean

    fun connect(connection: PooledConnection): Boolean
}
