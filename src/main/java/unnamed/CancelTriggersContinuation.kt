/*
 * Coroutine body that calls triggerProcessor.e with the trigger ids and completes with htg.a. L
 * makes a fresh instance through create and runs it. label tells a resumed call that e has already
 * been invoked, so label 1 only passes the result to qgd.b before finishing.
 */
package unnamed

class CancelTriggersContinuation(
    val triggerProcessor: g81,
    completion: po3<*>?,
    val triggerIds: List<String>
) : pef(2, completion), kp6<Any?, Any?, Any?> {
    var label: Int = 0

    override fun L(scope: Any?, continuation: Any?): Any? {
        return (create(scope as it3, continuation as po3<*>) as CancelTriggersContinuation).invokeSuspend(htg.a)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: po3<*>): po3<htg> {
        return CancelTriggersContinuation(triggerProcessor, completion, triggerIds) as po3<htg>
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kt3.COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                // Any label other than 0 or 1 means the instance was resumed without being
                // started, so aw1.a is called and null is returned.
                aw1.a("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            qgd.b(result)
        } else {
            qgd.b(result)
            this.label = 1
            // Label is set before the call, so a suspension here resumes through the label 1
            // branch.
            if (triggerProcessor.e(triggerIds, this) === suspended) {
                return suspended
            }
        }
        return htg.a
    }
}
