/*
 * State object for a suspended useConnection call. Its fields keep the block, connection, lock and
 * context between suspension points. Each resumption stores the result and re-enters
 * client.useConnection with this continuation.
 */
package unnamed

@ContinuationMetadata(
    c = "androidx.room.coroutines.ConnectionPoolImpl",
    f = "ConnectionPoolImpl.kt",
    l = [131, 135, 154, 159],
    m = "useConnection"
)
internal class UseConnectionContinuation2(
    private val client: PooledConnectionSource,
    completion: Continuation2?
) : Continuation2(completion) {

    lateinit var block: Any
    lateinit var connectionWrapper: ConnectionWrapper
    lateinit var connection: Any
    lateinit var context: Cache2
    var label: Int = 0
    lateinit var lock: ConnectionLock
    lateinit var lockHandle: ConnectionLock
    var isDone: Boolean = false
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit of label marks this call as a resumption, so useConnection
        // continues with this object rather than creating a new one.
        label = label or Integer.MIN_VALUE
        return client.useConnection(false, null, this)
    }
}
