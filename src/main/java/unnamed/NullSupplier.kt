/*
 * Singleton uo6 whose a() returns null on every call.
 */
package unnamed

object NullSupplier : uo6<Any?> {
    override fun a(): Any? {
        return null
    }
}
