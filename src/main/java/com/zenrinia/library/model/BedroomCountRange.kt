/*
 * Holds an optional minimum and maximum bedroom count, mapped from the JSON keys min and max by
 * Gson and carried across Android parcels. Each bound is written as a presence int followed by its
 * value, and the private constructor reads them back in that order.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The Expose marks affect Gson only when it is configured to skip fields that lack them.
 */
data class BedroomCountRange(
    @Expose
    @SerializedName("min")
    val min: Int? = null,
    @Expose
    @SerializedName("max")
    val max: Int? = null
) : Parcelable {
    /**
     * The ints 0, 1, 3 read back as min null and max 3.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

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

    companion object CREATOR : Parcelable.Creator<BedroomCountRange> {
        override fun createFromParcel(parcel: Parcel): BedroomCountRange {
            return BedroomCountRange(parcel)
        }

        override fun newArray(size: Int): Array<BedroomCountRange?> {
            return arrayOfNulls(size)
        }
    }
}
