/*
 * Holds one boolean, which is false until setActive stores a new value.
 */
package unnamed

class FlagState {
    @JvmField
    var state: Boolean

    fun setActive(flag: Boolean) {
        state = flag
    }

    fun isActive() = state

    init {
        state = false
    }
}
