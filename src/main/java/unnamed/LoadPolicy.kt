/*
 * Policy for loading: an async resolve step, an active check and a ratio adjustment, with retry
 * and refresh allowed by default.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

interface LoadPolicy {
    fun resolveAsync(scope: Scope, request: Function2<Any?, Any?, Any?>, continuation: ContinuationImpl): Any?

    open val canRetry: Boolean
        get() = true

    fun getActive(): Boolean

    val allowsRefresh: Boolean
        get() = true

    fun adjustRatio(value: Float): Float
}
