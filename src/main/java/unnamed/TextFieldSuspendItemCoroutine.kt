/*
 * Runs the given suspend block in the caller's coroutine and returns when it completes.
 */
package unnamed

internal suspend fun textFieldSuspendItem(content: suspend () -> Unit): Unit = content()
