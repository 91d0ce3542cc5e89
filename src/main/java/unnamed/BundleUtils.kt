/*
 * Writes a string into a bundle but leaves the key absent when the value is null.
 */
package unnamed

import android.os.Bundle

object BundleUtils {
    /** Puts the value only when there is one. */
    @JvmStatic
    fun putStringIfNotNull(bundle: Bundle, key: String, value: String?) {
        if (value != null) bundle.putString(key, value)
    }
}
