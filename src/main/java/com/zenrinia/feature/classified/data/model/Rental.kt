/*
 * Holds rental prices plus optional residential and non-residential detail objects, mapped from
 * JSON by Gson and parcelled for passing between components. writeToParcel writes two flagged
 * doubles, then two flagged nested objects whose own writeToParcel appends their fields inline.
 * CREATOR mirrors that sequence and hands the same Parcel to each nested CREATOR.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Rental(
        @SerializedName("monthlyRentalPrice")
        val monthlyRentalPrice: Double? = null,

        @SerializedName("monthlyRentalCosts")
        val monthlyRentalCosts: Double? = null,

        @SerializedName("nonResidential")
        val nonResidential: NonResidential? = null,

        @SerializedName("residential")
        val residential: Residential? = null) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (monthlyRentalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(monthlyRentalPrice)
        }
        if (monthlyRentalCosts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(monthlyRentalCosts)
        }
        if (nonResidential == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested fields follow the flag directly, with no length prefix. NonResidential's
            // reader must therefore consume exactly what its writer emitted, or the residential
            // flag is read from the wrong place.
            nonResidential.writeToParcel(parcel, flags)
        }
        if (residential == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            residential.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Rental> = object : Parcelable.Creator<Rental> {
            override fun createFromParcel(parcel: Parcel): Rental {
                // Named arguments do not change evaluation: Kotlin evaluates them in source order,
                // which here matches the write order. For example, the values 1, 1200.0, 0, 0, 1
                // followed by Residential's fields give a price of 1200.0, null costs, no
                // nonResidential, and a Residential.
                return Rental(
                        monthlyRentalPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                        monthlyRentalCosts = if (parcel.readInt() == 0) null else parcel.readDouble(),
                        nonResidential = if (parcel.readInt() == 0) null else NonResidential.CREATOR.createFromParcel(parcel),
                        residential = if (parcel.readInt() == 0) null else Residential.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Rental?> {
                return arrayOfNulls(size)
            }
        }
    }
}
