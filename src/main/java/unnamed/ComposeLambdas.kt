/*
 * Holds two composable lambda singletons and a few small helpers: one fails a continuation after
 * unwrapping a dispatch failure, and two check HTTP methods for request bodies.
 */
package unnamed

import com.google.android.gms.internal.measurement.zzahb
import kotlinx.coroutines.DispatchException

object ComposeLambdas : ValueSupplier {
    @JvmField
    val composableLambdaA = Callback3<Any>(636288403, ComposableContent(), false)

    @JvmField
    val composableLambdaB = Callback3<Any>(-1357803046, ComposableFallback(), false)

    @JvmStatic
    fun resumeWithCause(continuation: Continuation2<Any?>, error: Throwable) {
        var error = error
        // A DispatchException is replaced by its cause, so both the continuation and the caller
        // see the underlying error.
        if (error is DispatchException) {
            error = error.cause
        }

        continuation.resumeWith(CachedValue.Failure(error))
        throw error
    }

    @JvmStatic
    fun hasRequestBody(s: String): Boolean {
        return s == "POST" ||
            s == "PATCH" ||
            s == "PUT" ||
            s == "DELETE" ||
            s == "MOVE"
    }

    @JvmStatic
    fun permitsRequestBody(s: String): Boolean {
        // Any method except GET and HEAD passes, so OPTIONS passes here but fails hasRequestBody;
        // both checks are case-sensitive.
        return s != "GET" && s != "HEAD"
    }

    override fun get(): Any {
        return zzahb.zza()
    }
}
