/*
 * Whether a permission was granted, denied or not yet asked.
 */
package unnamed

enum class PermissionState {
    Granted,
    Denied,
    NotAsked
}
