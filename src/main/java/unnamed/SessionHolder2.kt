/*
 * Holds a single TokenStorage property.
 */
package unnamed

class SessionHolder2(
    val token: TokenStorage,
)
