/*
 * Holds a total floor surface and two free-text fixture descriptions parsed from JSON, and passes
 * them through a Parcel. The Int goes behind a 0/1 presence flag, and the two strings follow
 * directly.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BRI(
    @SerializedName("totalFloorSurface") val totalFloorSurface: Int? = null,
    @SerializedName("miscellaneousFixturesAndFittings") val miscellaneousFixturesAndFittings: String? = null,
    @SerializedName("internalFixturesAndFittings") val internalFixturesAndFittings: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // totalFloorSurface=120 writes 1,120; null writes only 0, and the two strings follow
            // immediately.
            if (totalFloorSurface == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(totalFloorSurface)
            }
            writeString(miscellaneousFixturesAndFittings)
            writeString(internalFixturesAndFittings)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BRI> = BRICreator()
    }

    class BRICreator : Parcelable.Creator<BRI> {
        /**
         * Each if-expression reads the flag before the value, so the Int slot is fully consumed
         * before the strings are read.
         */
        override fun createFromParcel(parcel: Parcel): BRI = BRI(
            totalFloorSurface = if (parcel.readInt() == 0) null else parcel.readInt(),
            miscellaneousFixturesAndFittings = parcel.readString(),
            internalFixturesAndFittings = parcel.readString()
        )

        override fun newArray(size: Int): Array<BRI?> = arrayOfNulls(size)
    }
}
