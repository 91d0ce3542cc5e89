package be.pellatix.advertising.banner.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Container class for a color with light and dark variants.
 *
 * @param light The light variant of the color.
 * @param dark The dark variant of the color.
 */
@Serializable
public data class Color(
    val light: String? = null,
    val dark: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // writeString accepts null, so unlike AdView no presence marker is needed, and
            // readString gives the null back.
            writeString(light)
            writeString(dark)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<Color> = object : Parcelable.Creator<Color> {
            override fun createFromParcel(parcel: Parcel): Color {
                // The read order, light then dark, must match writeToParcel.
                return Color(
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<Color?> {
                return arrayOfNulls(size)
            }
        }
    }
}
