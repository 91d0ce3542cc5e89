/*
 * Receives text messages, a CallbackResult and a final completion signal from some operation.
 */
package unnamed

interface Callback6 {
    fun onMessage(msg: String)
    fun onResult(result: CallbackResult)
    fun onComplete()
}
