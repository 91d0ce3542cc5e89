/*
 * Holds a bathroom count and an optional list of ItemUnit entries, filled from JSON by Gson and
 * written to Android parcels by hand. Each field is written as a presence int followed by its
 * data, and the private constructor reads them back in that order.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Bathroom(
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("items")
    val items: List<ItemUnit>? = null
) : Parcelable {
    /**
     * For items, the presence int is followed by the element count and then that many ItemUnit
     * records. A list read back is always an ArrayList.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else ArrayList<ItemUnit>().apply {
            repeat(parcel.readInt()) {
                add(ItemUnit.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach {
                // Elements are written with no type tag, so the reader has to know they are
                // ItemUnit records.
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Bathroom> {
        override fun createFromParcel(parcel: Parcel): Bathroom {
            return Bathroom(parcel)
        }

        override fun newArray(size: Int): Array<Bathroom?> {
            return arrayOfNulls(size)
        }
    }
}
