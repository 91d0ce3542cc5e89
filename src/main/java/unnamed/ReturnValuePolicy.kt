/*
 * Enum with three constants; this file attaches no behavior to them.
 */
package unnamed

internal enum class ReturnValuePolicy {
    RETURNS_CONSTANT,

    CALLS,

    RETURNS_NOT_NULL
}
