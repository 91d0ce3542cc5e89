/*
 * Wraps an optional parking-space count object and passes it through Parcels. writeToParcel writes
 * a presence int and then the nested object's own fields, and CREATOR reads the marker before
 * delegating to ParkingSpaceCount.CREATOR.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Parking (

    @SerializedName("parkingSpaceCount")
    var parkingSpaceCount: ParkingSpaceCount? = null

): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(parkingSpaceCount == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parkingSpaceCount?.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Parking> {
        override fun createFromParcel(parcel: Parcel): Parking {

            val parkingSpaceCount: ParkingSpaceCount?

            if(parcel.readInt() == 0){
                parkingSpaceCount = null
            }else{
                // This runs only on marker 1, and the nested reader continues from the current
                // Parcel position.
                parkingSpaceCount = ParkingSpaceCount.CREATOR.createFromParcel(parcel)
            }

            return Parking(parkingSpaceCount)
        }

        override fun newArray(size: Int): Array<Parking?> {
            return arrayOfNulls(size)
        }
    }
}
