package unnamed

import androidx.compose.runtime.a
import androidx.compose.runtime.e

/**
 * Shift grows with index and cycles every 10: index 2 shifts by 7, so 1 becomes 128; index 12
 * shifts by 7 as well.
 */
fun shiftByIndex(value: Int, index: Int): Int = value shl (index % 10 * 3 + 1)

/**
 * Returns the remembered callback for this composition slot, swapping in a changed value and
 * invalidating recorded targets when it does.
 */
fun rememberCallback(key: Int, value: Result2?, composer: a): Callback3 {
    var remembered = composer.v()
    // The slot holds the empty marker only on first composition, so the callback is created and
    // stored once.
    if (remembered === a.a_2.a) {
        remembered = Callback3(key, value, true)
        composer.r(remembered)
    }
    val callback = remembered as Callback3
    // A value equal to the current one leaves the callback and its targets untouched.
    if (callback.value != value) {
        val previous = callback.value
        // Swap in the new value
        callback.value = value
        // Only replacing an existing value invalidates the recorded targets
        if (previous != null && callback.valid) {
            val target = callback.target
            if (target != null) {
                target.invalidate()
                callback.target = null
            }

            val targets = callback.targets
            if (targets != null) {
                for (i in 0 until targets.size) {
                    targets[i].invalidate()
                }
                // Cleared after invalidating so a later value change does not invalidate the same
                // targets twice.
                targets.clear()
            }
        }
    }
    return callback
}

/**
 * True when [first] is null, or when both are runtime scopes and [first] is not active,
 * is the same instance as [second], or shares its `c` value.
 */
fun isSameInvalidationTarget(first: InvalidationTarget?, second: InvalidationTarget?): Boolean {
    if (first != null) {
        if (first is e && second is e) {
            if (!first.a() || first === second || first.c == second.c) {
                return true
            }
        }
        return false
    }
    return true
}
