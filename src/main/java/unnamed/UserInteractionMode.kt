/*
 * Lists four interaction modes: accept all, deny all, granular, or none.
 */
package unnamed

internal enum class UserInteractionMode {
    ACCEPT_ALL, DENY_ALL, GRANULAR, NO_INTERACTION
}
