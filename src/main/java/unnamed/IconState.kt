/*
 * Holds a context, an optional callback, the app's icon resource id and two counters.
 */
package unnamed

import android.content.Context

class IconState(
    val context: Context,
    val callback: NotificationInfo2?
) {
    var icon: Int = context.applicationInfo.icon
    var index = 0
    var count = 0
}
