/*
 * Gathers unrelated helpers on one class. As a Task continuation it turns a task's result Bundle
 * into a CloudMessage when the bundle carries a notification intent. As the other callback it
 * calls zzf on the received value. The companion wraps Compose list items in key blocks that share
 * remembered key sets, registers an effect per item key, builds debounced streams and checks
 * whether the active network has validated internet access.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.android.gms.internal.ads.zzccn
import com.google.android.gms.internal.ads.zzfii
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.urbanairship.UALog
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap

class PushTaskHelper : Continuation<Any?, Any?>, zzfii {
    constructor(ir: CollectionDefaults) {
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    constructor()

    /**
     * Returns null when the task's bundle has no intent under notification_data; otherwise it
     * wraps that intent in a CloudMessage.
     */
    override fun then(task: Task<Any?>): Any? {
        val bundle = task.result as Bundle?
        val intent = bundle!!.getParcelable<Intent?>("notification_data")
        if (intent != null) {
            return CloudMessage(intent)
        }
        return null
    }

    override fun zza(value: Any?) {
        (value as zzccn).zzf()
    }

    companion object {
        @Composable
        fun recordKeys(
            items: ArrayList<KeyedItem>,
            sourceList: List<Any?>,
            keys: MutableSet<Any?>,
            pendingKeys: MutableSet<Any?>
        ) {
            // Remembered-updated states let callbacks that are created once still see the latest
            // item list and source list.
            val itemsState = rememberUpdatedState(items)
            val sourceState = rememberUpdatedState(sourceList)
            val count = items.size
            // Each item's key is added to the shared key set during composition, so repeated keys
            // collapse into one entry.
            for (i in 0..<count) {
                val itemKey = items[i].key
                keys.add(itemKey)
                val snapshot = items.toList()
                // The callback is rebuilt only when one of these inputs changes, for example a new
                // item key.
                val callback = remember(itemsState, itemKey, keys, pendingKeys, sourceState) {
                    ItemKeyCallback(itemKey, keys, pendingKeys, itemsState, sourceState)
                }
                // Each effect receives a fresh copy of the item list taken during this pass.
                KeyedItemEffects.ItemEffect(itemKey, snapshot, callback)
            }
        }

        fun debounce(
            flow: ValueStream<Any?>,
            periodMillis: Long
        ): ValueStream<Any?>? {
            // Negative periods are reported and yield null, and zero returns the stream unchanged,
            // so only positive periods add debouncing.
            if (periodMillis < 0L) {
                ErrorReporter.requireFailed("Debounce timeout should not be negative")
                return null
            } else if (periodMillis == 0L) {
                return flow
            }

            val timeout = DebounceTimeout(periodMillis)
            val block = DebounceBlock(timeout, flow, null)
            return ScopedValueStream(block)
        }

        val DEFAULT_INSTANCE: PushTaskHelper =
            PushTaskHelper()

        val SECONDARY_INSTANCE: PushTaskHelper =
            PushTaskHelper()

        val TERTIARY_INSTANCE: PushTaskHelper =
            PushTaskHelper()

        /**
         * Returns true only when the active network reports both internet capability and
         * validation. A missing connectivity service is logged and counts as offline.
         */
        fun isNetworkAvailable(context: Context): Boolean {
            val manager = context
                .getSystemService(Context.CONNECTIVITY_SERVICE)
                    as? ConnectivityManager
            if (manager == null) {
                UALog.e("Error fetching network info.")
                return false
            }

            // No active network counts as offline.
            val network = manager.activeNetwork
            if (network != null) {
                val capabilities = manager.getNetworkCapabilities(network)
                return capabilities != null && (capabilities.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_INTERNET
                ) && capabilities.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_VALIDATED
                ))
            }

            return false
        }

        /**
         * Puts one item in a key block keyed by its key, so its remembered state follows the key
         * rather than its position. Its content is built from the shared key sets and the latest
         * source list.
         */
        @Composable
        fun wrapItem(
            item: KeyedItem,
            sourceList: List<Any?>,
            keys: MutableSet<Any?>,
            pendingKeys: MutableSet<Any?>
        ): KeyedItem {
            val sourceState = rememberUpdatedState(sourceList)
            val itemKey = item.key
            return key(itemKey) {
                KeyedItem(
                    item,
                    rememberComposableLambda(
                        -1349345695,
                        true,
                        ItemContent(pendingKeys, itemKey, keys, sourceState, sourceList, item)
                    )
                )
            }
        }

        @Composable
        fun wrapItems(
            items: List<KeyedItem>,
            sourceList: List<Any?>
        ): ArrayList<KeyedItem> {
            // Both sets are remembered, so they survive recomposition and every item in the list
            // shares them.
            val keys: MutableSet<Any?> = remember { LinkedHashSet<Any?>() }
            val pendingKeys: MutableSet<Any?> = remember { LinkedHashSet<Any?>() }
            val result: ArrayList<KeyedItem>
            // RandomAccess lists are walked by index. Other lists are walked by iterator, with
            // capacity taken from the collection size or 10.
            if (items is RandomAccess) {
                result = ArrayList<KeyedItem>(items.size)
                val size = items.size
                for (i in 0..<size) {
                    result.add(wrapItem(items[i], sourceList, keys, pendingKeys))
                }
            } else {
                result = ArrayList<KeyedItem>(Iterables.collectionSizeOrDefault(items, 10))
                val iterator: Iterator<KeyedItem> = items.iterator()
                while (iterator.hasNext()) {
                    result.add(wrapItem(iterator.next(), sourceList, keys, pendingKeys))
                }
            }

            // Runs after every item is wrapped, so all keys are recorded and each item gets its
            // effect.
            recordKeys(result, sourceList, keys, pendingKeys)
            return result
        }
    }
}
