/*
 * Keeps source, key, result and step while store.a is paused; each resumption saves the result and
 * calls store.a again with null arguments and this object.
 */
package unnamed

@xd4(
    c = "com.urbanairship.automation.remotedata.AutomationSourceInfoStore",
    f = "AutomationSourceInfoStore.kt",
    l = [52, 52],
    m = "getSourceInfo",
    v = 1
)
internal class GetSourceInfoContinuation(
    val store: g71,
    completion: qo3
) : qo3(completion) {

    var source: gad? = null
    var key: String? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // flag the call as a resumption
        label = label or (1 shl 31)
        return store.a(null, null, this)
    }
}
