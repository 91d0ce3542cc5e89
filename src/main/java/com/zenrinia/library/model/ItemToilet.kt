/*
 * Holds a toilet's surface as a nullable Int from JSON and parcels it as a 0/1 presence int
 * followed by the value when one exists.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ItemToilet(
        @SerializedName("surface")
        val surface: Int? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Evaluating the argument writes the 1 flag first, so surface = 3 produces 1 then 3, and
        // null produces just 0; the reader expects exactly this flag-then-value order.
        out.writeInt(if (surface == null) {
            0
        } else {
            out.writeInt(1)
            surface
        })
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemToilet> = object : Parcelable.Creator<ItemToilet> {
            override fun createFromParcel(parcel: Parcel): ItemToilet {
                return ItemToilet(if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<ItemToilet?> {
                return arrayOfNulls(size)
            }
        }
    }
}
