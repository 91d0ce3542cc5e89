/*
 * Holds two optional yearly rental figures that Gson fills from JSON, and carries them across
 * Android Parcels. For each field, writeToParcel writes an int presence marker, followed by the
 * double only when the value is non-null. CREATOR reads the markers back in the same order, so the
 * two methods must always change together.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NonResidential(

    @SerializedName("yearlyRentalPrice")
    var yearlyRentalPrice: Double? = null,
    @SerializedName("yearlyRentalPricePerSqm")
    var yearlyRentalPricePerSqm: Double? = null

): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: yearlyRentalPrice 1200.0 is written as int 1 then double 1200.0, while null is
        // written as a lone int 0 with no double.
        yearlyRentalPrice?.let{
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run{
            parcel.writeInt(0)
        }

        yearlyRentalPricePerSqm?.let{
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run{
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<NonResidential> {
        /**
         * The read order must match writeToParcel exactly, because a Parcel carries no field
         * names.
         */
        override fun createFromParcel(parcel: Parcel): NonResidential {

            val yearlyRentalPrice: Double?
            val yearlyRentalPricePerSqm: Double?

            if(parcel.readInt() == 0){
                yearlyRentalPrice = null
            }else{
                yearlyRentalPrice = parcel.readDouble()
            }

            if(parcel.readInt() == 0){
                yearlyRentalPricePerSqm = null
            }else{
                yearlyRentalPricePerSqm = parcel.readDouble()
            }

            return NonResidential(yearlyRentalPrice, yearlyRentalPricePerSqm)
        }

        override fun newArray(size: Int): Array<NonResidential?> {
            return arrayOfNulls(size)
        }
    }
}
