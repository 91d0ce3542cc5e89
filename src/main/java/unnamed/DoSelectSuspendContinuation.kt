package unnamed

internal class DoSelectSuspendContinuation(
    val select: f9e<Any?>, completion: qo3?
) : qo3(completion) {
    /**
     * Keeps the latest resume value before select.f runs again with this object.
     */
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The static read only makes sure f9e is initialized.
        label = label or Int.MIN_VALUE; f9e.g; return select.f(this@DoSelectSuspendContinuation)
    }
}
