/*
 * Exposes a ThrowableHandler as a function passing every throwable to handle.
 */
package unnamed

internal val ThrowableHandler.callback: (Throwable) -> Unit
    get() = { handle(it) }
