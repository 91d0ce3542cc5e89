/*
 * Holds yearly rental price figures for non-residential property and parcels each nullable Double
 * as an int presence flag followed by the value.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NonResidential(
    @SerializedName("yearlyRentalPrice") val yearlyRentalPrice: Double? = null,
    @SerializedName("yearlyRentalPricePerSqm") val yearlyRentalPricePerSqm: Double? = null,
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * For example, a price of 12000.0 with a null per-square-metre figure writes 1, 12000.0, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (yearlyRentalPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The value is written with writeDouble, so createFromParcel must use readDouble in
            // the same slot; reading it as an int would misalign every later field.
            dest.writeDouble(yearlyRentalPrice)
        }
        if (yearlyRentalPricePerSqm == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(yearlyRentalPricePerSqm)
        }
    }

    companion object CREATOR : Parcelable.Creator<NonResidential> {
        override fun createFromParcel(parcel: Parcel): NonResidential {
            return NonResidential(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // This read only happens after a nonzero flag, mirroring the write above.
                    parcel.readDouble()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
            )
        }

        override fun newArray(size: Int): Array<NonResidential?> {
            return arrayOfNulls(size)
        }
    }
}
