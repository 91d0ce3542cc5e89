/*
 * Mixes two roles. The instance methods forward calls, one to the given client and one to zzibx.
 * The companion holds coroutine and Compose helpers: awaitListenable suspends on a
 * ListenableFuture, and the rememberSaved functions restore a value from the saveable state
 * registry under the composable's position key, keeping it only while an array of inputs is
 * unchanged.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.internal.ads.zzhes
import com.google.android.gms.internal.ads.zzhoj
import com.google.android.gms.internal.ads.zzhpq
import com.google.android.gms.internal.ads.zzibx
import com.google.android.gms.internal.location.zzec
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.suspendCancellableCoroutine

class SaveableHelper : ListenerNotifier, zzhoj {
    override fun zza(input: zzhes): Any? {
        return zzibx.zzb(input as zzhpq)
    }

    override fun notifyListener(client: zzec, key: ListenerHolder.ListenerKey<*>, flag: Boolean, source: TaskCompletionSource<*>) {
        client.zzw(key, flag, source)
    }

    companion object {
        val first = SaveableHelper()
        val second = SaveableHelper()

        /**
         * Returns at once when the future is already done, rethrowing the cause of an
         * ExecutionException. Otherwise it suspends until the listener resumes it. Cancelling the
         * coroutine cancels the future without interrupting it.
         */
        suspend fun <T> awaitListenable(future: ListenableFuture<T>): T {
            try {
                if (future.isDone) {
                    return FutureValues.getDoneValue(future)
                }
            } catch (e: ExecutionException) {
                throw e.cause!!
            }
            return suspendCancellableCoroutine { continuation ->
                future.addListener(DispatchRunnable3(0, future, continuation), SameThreadExecutor)
                continuation.invokeOnCancellation { future.cancel(false) }
            }
        }

        /**
         * Builds the error text for a value the registry cannot store.
         */
        fun cannotSaveMessage(value: Any?): String {
            return "$value cannot be saved using the current SaveableStateRegistry. " +
                    "The default implementation only supports types which can be " +
                    "stored inside the Bundle. Please consider implementing a " +
                    "custom Saver for this class and pass it to rememberSaveable()."
        }

        /**
         * Uses AutoSaver cast to the needed Saver type. The inputs are copied, so later changes to
         * the caller's array cannot alter the inputs stored for comparison.
         */
        @Suppress("UNCHECKED_CAST")
        @Composable
        fun <T : Any> rememberSavedArray(values: Array<Any?>, init: () -> T): T =
            rememberSavedArrayWithSaver(values.copyOf(), AutoSaver as Saver<T, Any>, init)

        @Composable
        fun <T : Any> rememberSavedArrayUsingSaver(values: Array<Any?>, saver: Saver<T, out Any>, init: () -> T): T =
            rememberSavedArrayWithSaver(values.copyOf(), saver, init)

        /**
         * On the first composition at this position, restores from the registry when it holds a
         * value for key, and otherwise calls init. After that, the held value is returned only
         * while the inputs match element by element. Example: inputs [1, "a"] followed by [1, "b"]
         * drop the held value and call init again.
         */
        @Composable
        fun <T : Any> rememberSavedArrayWithSaver(values: Array<Any?>, saver: Saver<T, out Any>, init: () -> T): T {
            // The composite key hash identifies this value in the registry
            val key = currentCompositeKeyHash.toString(36)
            val registry = LocalSaveableStateRegistry.current

            @Suppress("UNCHECKED_CAST")
            val holder = remember {
                // consumeRestored hands a saved value out only once, so a later remember at the
                // same key gets null.
                val savedValue = registry?.consumeRestored(key)
                val original = if (savedValue != null) {
                    (saver as Saver<T, Any>).restore(savedValue)
                } else {
                    null
                }
                // A null result from restore also falls back to init.
                SavedArrayHolder(saver as Saver<T, Any>, registry, key, original ?: init(), values)
            }
            // A stored value is only reused while the inputs stay the same
            val value = (if (values.contentEquals(holder.inputs)) holder.value else null) ?: init()
            // SideEffect passes the chosen value and inputs to holder.update only after the
            // composition is applied.
            SideEffect {
                holder.update(saver, registry, key, value, values)
            }
            return value
        }
    }
}
