package unnamed

import android.app.Activity
import android.graphics.Color
import com.google.android.gms.internal.ads.zzeb
import com.google.android.gms.internal.ads.zznt
import com.urbanairship.UALog
import com.urbanairship.json.JsonMap

/**
 * Color utilities.
 */
public class ColorUtils : zzeb {
    override fun zza(result: Any?) {
        result as zznt?
    }
    public companion object {
        /**
         * Converts a hex string and optional alpha into a color.
         *
         * @param json The color JSON. The provided object should be a Color object with a "hex" key.
         * @return The converted color or `null` if the conversion failed.
         */
        @JvmStatic
        public fun parseColor(json: JsonMap?): Int? {
            json ?: return null

            // An empty map gives null without logging, while a map with no hex value logs a
            // warning first.
            if (json.a.isEmpty()) {
                return null
            }

            val hex = json.d("hex").n()
            // Alpha defaults to 1 when missing and is clamped to 0..1, so 1.5 becomes fully
            // opaque.
            val alpha = json.d("alpha")
                .getFloat(1f)
                .coerceIn(0f, 1f)

            if (hex.length == 0) {
                UALog.w("Invalid Color json: %s", json.f(false))
                return null
            }

            try {
                var color = Color.parseColor(hex)
                if (alpha != 1f) {
                    // Alpha is scaled to 0..255 and truncated, so 0.5 gives 127.
                    color = ColorMath.withAlpha(color, (alpha * 255).toInt())
                }

                return color
            } catch (e: Exception) {
                UALog.e(e) {
                    "Invalid color: $hex"
                }
                return null
            }
        }

        /**
         * Converts dip to pixels.
         *
         * @param activity The activity.
         * @param dp The dp.
         * @return The pixel value.
         */
        @JvmStatic
        public fun dpToPx(activity: Activity, dp: Int): Int {
            val displayMetrics = activity.resources.displayMetrics
            // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at
            // density 1.5 gives 15.
            return (dp * displayMetrics.density + 0.5f).toInt()
        }

        /**
         * Gets the current screen height in pixels.
         *
         * @param activity The activity.
         * @return The screen height in pixels.
         */
        @JvmStatic
        public fun getScreenHeightPx(activity: Activity): Int {
            // The height comes from the configuration's dp value converted with the activity's
            // density.
            return dpToPx(activity, activity.resources.configuration.screenHeightDp)
        }
    }
}
