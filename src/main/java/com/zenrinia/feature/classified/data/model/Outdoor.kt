/*
 * Groups three optional nested outdoor sections and parcels them by delegating to each child's own
 * writeToParcel and CREATOR. Each child is preceded by a presence int, so a null section costs one
 * 0, and a present one writes 1 followed directly by the child's own fields.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Outdoor(
    @field:SerializedName("holidayRentalsFeatures")
    val holidayRentalsFeatures: HolidayRentalsFeatures? = null,
    @field:SerializedName("garden")
    val garden: Garden? = null,
    @field:SerializedName("terrace")
    val terrace: Terrace? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nothing marks where the child's data ends, so the child's CREATOR must read exactly what
        // its writeToParcel wrote, or the sections that follow will be misread.
        holidayRentalsFeatures?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        garden?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        terrace?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Outdoor> {
        override fun createFromParcel(parcel: Parcel): Outdoor {
            return Outdoor(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The child's fields start right after the flag, so the nested creator is
                    // called on the same parcel with nothing skipped.
                    HolidayRentalsFeatures.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Garden.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Terrace.CREATOR.createFromParcel(parcel)
                },
            )
        }

        override fun newArray(size: Int): Array<Outdoor?> {
            return arrayOfNulls(size)
        }
    }
}
