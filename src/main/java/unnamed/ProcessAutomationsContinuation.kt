/*
 * Continuation object for subscriber.a. invokeSuspend stores the result, sets the sign bit of
 * label with Int.MIN_VALUE and calls subscriber.a again with this instance and its saved fields.
 */
package unnamed

class ProcessAutomationsContinuation(
    val subscriber: z61,
    completion: qo3
) : qo3(completion) {
    var item: js7? = null
    var list: List<*>? = null
    var iterator: Iterator<*>? = null
    var index: Int = 0
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return subscriber.a(null, this)
    }
}
