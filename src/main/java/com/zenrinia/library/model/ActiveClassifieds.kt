/*
 * Carries three nullable listing counts parsed from JSON and makes them Parcelable. writeToParcel
 * and CREATOR.createFromParcel must agree on one layout: forSaleCount, forRentCount and totalCount
 * in that order, each as a presence flag followed by the value when present.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ActiveClassifieds (

    @SerializedName("forSaleCount")
    val forSaleCount: Int? = null,

    @SerializedName("forRentCount")
    val forRentCount: Int? = null,

    @SerializedName("totalCount")
    val totalCount: Int? = null

):Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val forSaleCount = forSaleCount
        // Null writes only a 0 flag, and a value writes 1 then the number, so forSaleCount = 5
        // becomes 1, 5 and null becomes 0.
        if (forSaleCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(forSaleCount)
        }
        val forRentCount = forRentCount
        if (forRentCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(forRentCount)
        }
        val totalCount = totalCount
        if (totalCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActiveClassifieds> = object : Parcelable.Creator<ActiveClassifieds> {
            override fun createFromParcel(parcel: Parcel): ActiveClassifieds {
                // Each argument reads its flag first and reads a value only after a nonzero flag,
                // matching the write order above.
                return ActiveClassifieds(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ActiveClassifieds?> {
                return arrayOfNulls(size)
            }
        }
    }
}
