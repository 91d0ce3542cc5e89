/*
 * Merges values into one slot: null yields the value, an ArrayList is appended in place, and
 * anything else becomes a two-item list.
 */
package unnamed

import java.util.ArrayList

@InternalInstrumentationApi
object ValueAccumulator {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun accumulate(acc: Any?, value: Any?): Any? = when {
        acc == null -> value
        acc is ArrayList<*> -> {
            (acc as ArrayList<Any?>).add(value)
            acc
        }
        else -> ArrayList<Any?>(4).apply {
            add(acc)
            add(value)
        }
    }
}
