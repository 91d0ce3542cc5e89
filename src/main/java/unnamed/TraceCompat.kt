/*
 * Reports whether app tracing is enabled. On API 29 and later it delegates to TraceApi29. On older
 * versions it looks up Trace.TRACE_TAG_APP and isTagEnabled by reflection, caches both in the
 * public fields, and invokes the cached method on each call.
 */
package unnamed

import android.os.Build
import android.os.Trace
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

public object TraceCompat {
    @JvmField
    public var tagApp: Long = 0
    @JvmField
    public var isTagEnabledMethod: Method? = null
    @JvmField
    public var beginSectionMethod: Method? = null
    @JvmField
    public var endSectionMethod: Method? = null

    @JvmStatic
    public fun isTraceEnabled(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return TraceApi29.isTraceEnabled()
        }

        try {
            // The lookup runs only while the method is still null, so a lookup that throws is
            // retried on the next call.
            if (isTagEnabledMethod == null) {
                tagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                isTagEnabledMethod = Trace::class.java.getMethod(
                    "isTagEnabled", Long::class.javaPrimitiveType
                )
            }
            return requireNotNull(isTagEnabledMethod).invoke(null, tagApp) as Boolean
        } catch (e: Exception) {
            // A RuntimeException raised inside isTagEnabled is rethrown. Any other cause is logged
            // and the method returns false, and any other failure also returns false.
            if (e is InvocationTargetException) {
                when (val cause = e.cause) {
                    is RuntimeException -> throw cause
                    else -> ErrorLogger.logError(cause)
                }
            } else {
                return false
            }
        }
        return false
    }
}
