/*
 * Wraps Android autofill toggle and text values in ReadableValue, returning null below API 26,
 * where AutofillValue is unavailable.
 */
package unnamed

import android.os.Build
import android.view.autofill.AutofillValue

fun createToggleValue(value: Boolean): ReadableValue? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        ReadableValue(AutofillValue.forToggle(value))
    } else null
}

fun createTextValue(value: CharSequence): ReadableValue? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        ReadableValue(AutofillValue.forText(value.toText()))
    } else null
}
