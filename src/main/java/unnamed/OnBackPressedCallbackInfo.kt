/*
 * Pairs a back callback with an optional owner. Equality and hashing use both fields, so two infos
 * match only when their callbacks and their owners are equal.
 */
package unnamed

class OnBackPressedCallbackInfo(
    val owner: CallbackOwner?,
    val callback: BackCallback,
) : CallbackInfo() {

    val callbackField get() = callback

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnBackPressedCallbackInfo) return false
        if (callback != other.callback) return false
        if (owner != other.owner) return false
        return true
    }

    override fun hashCode(): Int {
        // A null owner contributes 0 to the hash.
        return callback.hashCode() * 31 + (owner?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "OnBackPressedCallbackInfo(callback=$callback, owner=$owner)"
    }
}
