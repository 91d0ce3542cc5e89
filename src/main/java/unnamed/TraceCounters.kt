/*
 * Sets a named trace counter on Android Q and later; older versions skip it.
 */
package unnamed

import android.os.Build
import android.os.Trace

object TraceCounters {
    @JvmStatic
    fun setCounter(value: Long, name: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Trace.setCounter(name, value)
        }
    }
}
