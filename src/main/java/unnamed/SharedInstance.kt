/*
 * Process-wide singleton that exposes rud.a as its delegate.
 */
package unnamed

class SharedInstance {
    val delegate: efe = rud.a

    companion object {
        @JvmField
        val instance = SharedInstance()
    }
}
