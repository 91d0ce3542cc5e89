package unnamed

import android.app.Activity
import android.graphics.Rect
import android.os.Build

interface ht1 {
    fun a(activity: Activity): Rect

    companion object {

        /**
         * The factory that picks the implementation for the current SDK version.
         */
        val b0 = a

    }

    /**
     * Picks an implementation depending on the current SDK version.
     */
    object a {

        /**
         * Returns the implementation that matches the current SDK version.
         */
        fun a(): ht1 = when {
            // Checks run from the newest SDK level down, so each device gets the highest matching
            // implementation; reordering would pick an older one.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> lt1
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> kt1
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> jt1
            else -> it1
        }
    }
}
