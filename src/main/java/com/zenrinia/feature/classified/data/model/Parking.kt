/*
 * Wraps an optional ParkingSpaceCount and parcels it as a presence int, followed, when present, by
 * the count object's own fields.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Parking(
    @field:SerializedName("parkingSpaceCount")
    val parkingSpaceCount: ParkingSpaceCount? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, a null count writes only 0. createFromParcel then returns a Parking with a
        // null count without reading further.
        parkingSpaceCount?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Parking> {
        override fun createFromParcel(parcel: Parcel): Parking {
            return Parking(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ParkingSpaceCount.CREATOR.createFromParcel(parcel)
                },
            )
        }

        override fun newArray(size: Int): Array<Parking?> {
            return arrayOfNulls(size)
        }
    }
}
