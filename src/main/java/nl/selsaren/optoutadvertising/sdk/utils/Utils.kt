/*
 * Holds small helpers. The Boolean conversions map true to 1 and false to 0, so
 * false.asIntegerString() gives "0".
 */
package nl.selsaren.optoutadvertising.sdk.utils

import android.content.Context
import android.os.Looper
import kotlin.coroutines.cancellation.CancellationException

fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

/**
 * Uses the application's label as resolved through the package manager.
 */
fun Context.getAppName(): String = applicationInfo.loadLabel(packageManager).toString()

fun Boolean.toInt(): Int = if (this) 1 else 0

fun Boolean.asIntegerString(): String = toInt().toString()

/**
 * Runs [block] and returns its outcome as a [Result]. A failure is wrapped in an exception carrying
 * [errorMessage]; a cancellation is rethrown so structured concurrency still works.
 */
suspend fun <T> suspendRunCatching(errorMessage: String, block: suspend () -> T): Result<T> {
    return try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(Exception(errorMessage, e))
    }
}
