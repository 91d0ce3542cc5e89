/*
 * Carries three optional listing counts read from JSON by Gson and lets them travel in an Android
 * Parcel. writeToParcel stores each count as a presence flag, 0 or 1, followed by the value only
 * when the flag is 1. ActiveClassifiedsCreator reads the same three slots in the same order, so
 * any field change must be mirrored in both.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ActiveClassifieds(
    @SerializedName("forSaleCount") val forSaleCount: Int? = null,
    @SerializedName("forRentCount") val forRentCount: Int? = null,
    @SerializedName("totalCount") val totalCount: Int? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Example: forSaleCount=3, forRentCount=null, totalCount=3 writes the ints 1,3,0,1,3,
            // so a null costs one int and a present value costs two.
            if (forSaleCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(forSaleCount)
            }
            if (forRentCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(forRentCount)
            }
            if (totalCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(totalCount)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActiveClassifieds> = ActiveClassifiedsCreator()
    }

    class ActiveClassifiedsCreator : Parcelable.Creator<ActiveClassifieds> {
        override fun createFromParcel(parcel: Parcel): ActiveClassifieds = ActiveClassifieds(
            forSaleCount = if (parcel.readInt() == 0) null else parcel.readInt(),
            forRentCount = if (parcel.readInt() == 0) null else parcel.readInt(),
            totalCount = if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<ActiveClassifieds?> = arrayOfNulls(size)
    }
}
