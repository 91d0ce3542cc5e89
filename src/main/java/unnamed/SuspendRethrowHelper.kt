/*
 * Implements ValueSupplier and zzfii. One zza returns zzags.zzay(), and the other calls zzh on its
 * argument. Two separate instances are kept as fields. runAndRethrow runs an action on a
 * collector, and on failure it attaches the given cause as suppressed before rethrowing.
 */
package unnamed

import com.google.android.gms.internal.ads.zzccn
import com.google.android.gms.internal.ads.zzfii
import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.measurement.internal.zzfy

class SuspendRethrowHelper : ValueSupplier, zzfii {

    override fun zza(): Any {
        val measurementList: List<*> = zzfy.a
        return zzags.zzay()
    }

    /**
     * The argument must be a zzccn; any other value throws ClassCastException.
     */
    override fun zza(obj: Any?) {
        (obj as zzccn).zzh()
    }

    companion object {
        @JvmField
        val INSTANCE: SuspendRethrowHelper = SuspendRethrowHelper()

        @JvmField
        val SECOND_INSTANCE: SuspendRethrowHelper = SuspendRethrowHelper()

        /**
         * Runs [action] on [collector]; if it throws, [cause] is added to the thrown exception as
         * suppressed before it is rethrown.
         */
        @JvmStatic
        suspend fun runAndRethrow(
            collector: ThrowingCollector,
            action: suspend ThrowingCollector.(Throwable?) -> Unit,
            cause: Throwable?
        ) {
            try {
                collector.action(cause)
            } catch (error: Throwable) {
                // Skips the case where cause is the thrown object itself, because addSuppressed
                // throws IllegalArgumentException on self-suppression.
                if (cause != null && cause !== error) {
                    error.addSuppressed(cause)
                }

                throw error
            }
        }
    }
}
