/*
 * Describes a surface range as optional min and max integers read from JSON by Gson, with
 * Parcelable written by hand instead of through Parcelize. writeToParcel and the Parcel
 * constructor must keep the same order, min then max, each behind a presence flag, because the
 * constructor reads values back purely by position.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SurfaceRange(
    @SerializedName("min")
    val min: Int? = null,
    @SerializedName("max")
    val max: Int? = null
) : Parcelable {
    // Each value is preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    /**
     * For min = null and max = 120 it writes 0, 1, 120; the reader sees flag 0 and skips min, then
     * reads flag 1 followed by 120.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (min == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(min)
        }
        if (max == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(max)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SurfaceRange> {
        override fun createFromParcel(parcel: Parcel): SurfaceRange {
            return SurfaceRange(parcel)
        }

        override fun newArray(size: Int): Array<SurfaceRange?> {
            return arrayOfNulls(size)
        }
    }
}
