/*
 * Bridges a callback that delivers a Boolean into a suspended coroutine by resuming its
 * continuation with that value.
 */
package be.pellatix.advertising.banner.config

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes [continuation] with the received result.
 */
internal class BooleanResultCallback(private val continuation: Continuation<Boolean>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        continuation.resume(value)
    }
}
