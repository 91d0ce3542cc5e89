/*
 * Builds a list from an Android Context and a ListRequest. Implementations may return null.
 */
package unnamed

import android.content.Context

interface ContextListProvider {
    fun createList(context: Context, degraded: ListRequest): ArrayList<*>?
}
