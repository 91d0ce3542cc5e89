/*
 * Declares what a record store does for a request against a mutation. It resolves a record,
 * collects entries and pending and removed items, binds a model to a KindList, and adds, submits
 * and removes lists of ops. The companion holds one shared RecordStoreDefaults instance.
 */
package unnamed

import java.util.ArrayList

interface RecordStore2 {

    fun resolve(request: Request, model: Record, mutation: Mutation): Record

    fun collectEntries(request: Request, model: Mutation): ArrayList<Any>

    fun bind(request: Request, model: ModelHolder, downNodeOptions: KindList, mutation: Mutation)

    fun collectPending(request: Request, model: Mutation): ArrayList<Any>

    fun addEntries(request: Request, model: ModelHolder, ops: ArrayList<Any>, mutation: Mutation)

    fun submit(request: Request, ops: ArrayList<Any>, mutation: Mutation)

    fun removeEntries(request: Request, model: ModelHolder, ops: ArrayList<Any>, mutation: Mutation)

    fun collectRemoved(request: Request, model: Mutation): ArrayList<Any>

    companion object {

        val defaults = RecordStoreDefaults()
    }
}
