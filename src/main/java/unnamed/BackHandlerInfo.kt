/*
 * Pairs an owner with a Long composite key; equality compares both fields.
 */
package unnamed

data class BackHandlerInfo(
    val owner: Any,
    val compositeKey: Long
) : BackHandlerBase()
