/*
 * Continuation that keeps TriggerBasedInvalidationTracker.stopTrackingTable's state across
 * suspensions. It holds the connection, the current table name, the table-name array with its
 * index and count, and the resumed result and step label. invokeSuspend flags the label and calls
 * stopTrackingTable again with null, 0 and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    className = "androidx.room.TriggerBasedInvalidationTracker",
    sourceFile = "InvalidationTracker.kt",
    lineNumbers = [347],
    methodName = "stopTrackingTable"
)
internal class StopTrackingTableContinuation(
    val owner: TriggerBasedInvalidationTracker,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var database: DatabaseConnection? = null
    var tableName: String? = null
    var result: Any? = null
    var tableNames: Array<out String>? = null
    var tableIndex: Int = 0
    var tableCount: Int = 0
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Integer.MIN_VALUE
        return owner.stopTrackingTable(null, 0, this)
    }

}
