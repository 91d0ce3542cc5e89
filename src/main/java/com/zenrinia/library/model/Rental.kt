/*
 * Holds a rental listing's monthly price and costs plus optional residential and non-residential
 * details, filled from JSON by Gson through the serialized names and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel share one layout: for
 * each of the four fields in declaration order, an int presence flag, then the value only when the
 * flag is 1. A null field therefore costs a single int 0.
 */
package com.zenrinia.library.model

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
    val residential: Residential? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when (monthlyRentalPrice) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(monthlyRentalPrice)
            }
        }
        when (monthlyRentalCosts) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(monthlyRentalCosts)
            }
        }
        when (nonResidential) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // Nested objects are written inline with no class name or length, so
                // createFromParcel must call the matching creator directly, and that creator must
                // read exactly what this writes.
                nonResidential.writeToParcel(parcel, flags)
            }
        }
        when (residential) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                residential.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Rental> {
        override fun createFromParcel(parcel: Parcel): Rental {
            return Rental(
                when (parcel.readInt()) {
                    // Any nonzero flag counts as present: a flag 1 followed by a double restores,
                    // say, 850.0, while a 0 gives null without reading further.
                    0 -> null
                    else -> parcel.readDouble()
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readDouble()
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> NonResidential.CREATOR.createFromParcel(parcel)
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> Residential.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<Rental?> {
            return arrayOfNulls(size)
        }
    }
}
