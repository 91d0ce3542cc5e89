/*
 * Reads data through the storage connection and records the coordinator's version in resultHolder.
 * On CorruptionException it records the result of writeData instead. That call gets
 * storage.element, which keeps its earlier value because the failed read never assigned it.
 */
package unnamed

import androidx.datastore.core.CorruptionException
import kotlin.jvm.internal.Ref

class ReadCorruptionContinuation(
    val storage: Ref.ObjectRef<Any?>,
    val dataStore: DataStoreEngine<Any?>,
    val resultHolder: Ref.IntRef
) {
    suspend operator fun invoke() {
        try {
            storage.element =
                dataStore.storageConnection.value.readScope(ReadDataContinuation(3, null))
            val snapshot = dataStore.coordinator.getVersion()
            resultHolder.element = snapshot
        } catch (ex: CorruptionException) {
            resultHolder.element = dataStore.writeData(storage.element, true)
        }
    }
}
