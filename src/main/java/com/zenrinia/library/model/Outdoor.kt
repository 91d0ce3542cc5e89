/*
 * Groups optional holiday-rental features, garden and terrace objects, and passes them through
 * Parcels by nesting their own serialisation. For each child, writeToParcel writes a presence int
 * and then lets the child write its fields into the same Parcel. CREATOR reads each marker and,
 * when it is 1, hands the Parcel to that child's createFromParcel, which must consume exactly what
 * the child wrote.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Outdoor(

    @SerializedName("holidayRentalsFeatures")
    var holidayRentalsFeatures: HolidayRentalsFeatures? = null,
    @SerializedName("garden")
    var garden: Garden? = null,
    @SerializedName("terrace")
    var terrace: Terrace? = null

): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(holidayRentalsFeatures == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            // The null check above guarantees this call runs, and the child's fields follow the 1
            // marker directly in the same Parcel.
            holidayRentalsFeatures?.writeToParcel(parcel, flags)
        }

        if(garden == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            garden?.writeToParcel(parcel, flags)
        }

        if(terrace == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            terrace?.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Outdoor> {
        override fun createFromParcel(parcel: Parcel): Outdoor {

            val holidayRentalsFeatures: HolidayRentalsFeatures?
            val garden: Garden?
            val terrace: Terrace?

            if(parcel.readInt() == 0){
                holidayRentalsFeatures = null
            }else{
                holidayRentalsFeatures = HolidayRentalsFeatures.createFromParcel(parcel)
            }

            if(parcel.readInt() == 0){
                garden = null
            }else{
                garden = Garden.createFromParcel(parcel)
            }

            if(parcel.readInt() == 0){
                terrace = null
            }else{
                terrace = Terrace.createFromParcel(parcel)
            }

            return Outdoor(holidayRentalsFeatures, garden, terrace)
        }

        override fun newArray(size: Int): Array<Outdoor?> {
            return arrayOfNulls(size)
        }
    }

}
