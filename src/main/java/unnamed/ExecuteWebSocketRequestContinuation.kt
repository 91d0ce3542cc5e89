/*
 * Stores a paused web socket request's saved values and step, so that engine.e, called again with
 * this object, can resume.
 */
package unnamed

@xd4(
    c = "io.ktor.client.engine.okhttp.OkHttpEngine",
    f = "OkHttpEngine.kt",
    l = [96],
    m = "executeWebSocketRequest",
    v = 1
)
internal class ExecuteWebSocketRequestContinuation(
    val engine: e7b,
    completion: qo3
) : qo3(completion) {
    var request: ss3? = null
    var session: je7? = null
    var response: kr6? = null
    var socket: u7b? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        // Setting bit 31 makes label negative but keeps the step in the low bits, so 1 becomes
        // -2147483647.
        this.result = result
        // flag the call as a resumption
        label = label or (1 shl 31)
        val companion: ggf = e7b.j
        return engine.e(null, null, null, null, this)
    }

}
