/*
 * Keeps a context and a store built lazily by a StoreFactory given this holder.
 */
package unnamed

import android.content.Context

class LazyContextHolder(val context: Context) {

    val lazyStore =
        LazyValue(
            StoreFactory(
                this,
                1
            )
        )

    companion object
}
