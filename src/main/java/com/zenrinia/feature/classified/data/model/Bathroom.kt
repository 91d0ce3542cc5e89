/*
 * Carries a bathroom count and its list of ItemUnit entries, mapped by Gson, and copies them
 * through an Android Parcel by hand. writeToParcel writes count then items, and CREATOR must read
 * them back in that same order.
 */
package com.zenrinia.feature.classified.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Bathroom(
    @field:SerializedName("count")
    val count: Int? = null,
    @field:SerializedName("items")
    val items: List<ItemUnit>? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Bathroom> {
            override fun createFromParcel(parcel: Parcel): Bathroom {
                return Bathroom(
                    count = if (parcel.readInt() == 0) null else parcel.readInt(),
                    items = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                        parcelableCreator<ItemUnit>().createFromParcel(parcel)
                    },
                )
            }

            override fun newArray(size: Int): Array<Bathroom?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (count == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        // An empty list is written as 1, 0, so it comes back as an empty list rather than null.
        if (items == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
        }
    }
}
