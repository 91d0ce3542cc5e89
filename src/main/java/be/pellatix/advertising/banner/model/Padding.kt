/*
 * Padding stores four optional edge values that can be serialized with kotlinx.serialization or
 * passed through a Parcel. Each edge defaults to 0.0 but may be null, and the presence flag keeps
 * null distinct from 0.0 across a round trip.
 */
package be.pellatix.advertising.banner.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
public data class Padding(
    val left: Double? = 0.0,
    val top: Double? = 0.0,
    val right: Double? = 0.0,
    val bottom: Double? = 0.0,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Nullable values are written as a presence flag followed by the value
        if (left == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // For example, left = 4.0 writes 1 and then 4.0, while a null left writes only 0.
            writeDouble(left)
        }
        if (top == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(top)
        }
        if (right == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(right)
        }
        if (bottom == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(bottom)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<Padding> = object : Parcelable.Creator<Padding> {
            override fun createFromParcel(parcel: Parcel): Padding = with(parcel) {
                // The reads run in left, top, right, bottom order to match writeToParcel; any
                // change to one order must be made in the other.
                Padding(
                    left = if (readInt() == 0) null else readDouble(),
                    top = if (readInt() == 0) null else readDouble(),
                    right = if (readInt() == 0) null else readDouble(),
                    bottom = if (readInt() == 0) null else readDouble()
                )
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<Padding?> = arrayOfNulls(size)
        }
    }
}
