/*
 * Exposes one DefaultInstance, created when the companion initializes, as a static field for Java
 * callers.
 */
package unnamed

@Suppress("unused")
class DefaultInstanceHolder2 {
    companion object {
        @JvmField
        val instance = DefaultInstance()
    }
}
