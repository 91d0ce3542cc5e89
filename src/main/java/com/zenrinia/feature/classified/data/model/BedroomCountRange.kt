/*
 * Holds an optional minimum and maximum bedroom count, mapped by Gson from "min" and "max", and
 * copied through an Android Parcel by hand with min before max. No check ties the two bounds
 * together, so either may be null on its own.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BedroomCountRange(
    @field:SerializedName("min")
    val min: Int? = null,
    @field:SerializedName("max")
    val max: Int? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BedroomCountRange> {
            override fun createFromParcel(parcel: Parcel): BedroomCountRange {
                return BedroomCountRange(
                    min = if (parcel.readInt() == 0) null else parcel.readInt(),
                    max = if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<BedroomCountRange?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Each bound is a 0 flag when null, else 1 then the value; min 2 with max null gives 1, 2, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (min == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(min)
        }
        if (max == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(max)
        }
    }
}
