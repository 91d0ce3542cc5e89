/*
 * Continuation state for a suspending deserialize call. Its fields keep values across suspension,
 * and invokeSuspend stores the result, sets the label's sign bit and re-enters
 * converter.deserialize with this continuation.
 */
package unnamed

import java.nio.charset.Charset

internal class KotlinxDeserializeContinuation(
    val converter: SerializationConverter,
    completion: SuspendContinuation?,
) : SuspendContinuation(completion) {
    var result: Any? = null
    var label = 0
    var serializer: ValueSerializer<*>? = null

    var iterator: Iterator<*>? = null
    var reader: ContentReader? = null
    var charset: Charset? = null
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return converter.deserialize(null, null, null, this)
    }
}
