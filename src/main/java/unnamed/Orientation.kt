/*
 * Screen orientations, read by Gson from their upper-case names.
 */
package unnamed

import com.google.gson.annotations.SerializedName

enum class Orientation {
    @SerializedName("LANDSCAPE")
    LANDSCAPE,

    @SerializedName("PORTRAIT")
    PORTRAIT
}
