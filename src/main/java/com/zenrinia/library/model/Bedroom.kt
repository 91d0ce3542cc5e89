/*
 * Holds whether a bedroom has a dressing room, a count and an optional list of ItemBedroom
 * entries, filled from JSON by Gson and passed as a Parcelable. writeToParcel puts a presence int
 * before each field, and the private constructor must read them in exactly the same order.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Bedroom(
    @SerializedName("hasDressingRoom")
    val isHasDressingRoom: Boolean? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("items")
    val items: List<ItemBedroom>? = null
) : Parcelable {
    /**
     * The read order is dressing-room flag, then count, then items. Changing the order here
     * without changing writeToParcel shifts every later value.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else ArrayList<ItemBedroom>().apply {
            repeat(parcel.readInt()) {
                add(ItemBedroom.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isHasDressingRoom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as 1 or 0 and restored by the != 0 test.
            parcel.writeInt(if (isHasDressingRoom) 1 else 0)
        }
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
            // The size goes before the elements so that repeat reads exactly that many. An empty
            // list writes 1, 0 and reads back as an empty list, while null writes only 0 and reads
            // back as null.
            parcel.writeInt(items.size)
            items.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Bedroom> {
        override fun createFromParcel(parcel: Parcel): Bedroom {
            return Bedroom(parcel)
        }

        override fun newArray(size: Int): Array<Bedroom?> {
            return arrayOfNulls(size)
        }
    }
}
