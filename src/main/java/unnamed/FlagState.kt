package unnamed

/**
 * Holds a plain flag with no synchronization; starts out false.
 */
class FlagState : FlagHolder {
    @JvmField
    var state: Boolean

    override fun setActive(flag: Boolean) {
        state = flag
    }

    override fun isActive() = state

    init {
        state = false
    }
}
