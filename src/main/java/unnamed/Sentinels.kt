/*
 * Holds one shared Sentinel instance, exposed as a static field.
 */
package unnamed

class Sentinels {
    class Sentinel

    companion object {
        @JvmField
        val sentinel = Sentinel()
    }
}
