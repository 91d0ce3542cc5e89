/*
 * Holds a shower room count and a list of ItemUnit entries, both optional. The count is flagged
 * like a nullable number. The list is written as a flag, then its size, then each item's fields,
 * and it is rebuilt in that order on read.
 */
package com.zenrinia.feature.classified.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShowerRoom(
    @SerializedName("count") val count: Int?,
    @SerializedName("items") val items: List<ItemUnit>?
) : Parcelable {
    constructor() : this(null, null)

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
            // The size tells createFromParcel how many items to read. An empty list writes flag 1
            // and size 0, while null writes only 0.
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShowerRoom> = object : Parcelable.Creator<ShowerRoom> {
            override fun createFromParcel(parcel: Parcel): ShowerRoom {
                val count = if (parcel.readInt() == 0) null else parcel.readInt()
                var items: ArrayList<ItemUnit>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val list = ArrayList<ItemUnit>(size)
                    for (index in 0 until size) {
                        // Each item is rebuilt by the ItemUnit creator that parcelableCreator
                        // finds. That creator must read exactly what ItemUnit.writeToParcel wrote,
                        // or the rest of the parcel is misread.
                        list.add(parcelableCreator<ItemUnit>().createFromParcel(parcel))
                    }
                    items = list
                }
                return ShowerRoom(count, items)
            }

            override fun newArray(size: Int): Array<ShowerRoom?> = arrayOfNulls(size)
        }
    }
}
