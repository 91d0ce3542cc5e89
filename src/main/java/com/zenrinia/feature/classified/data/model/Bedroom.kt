/*
 * Carries whether a bedroom has a dressing room, a count and a list of ItemBedroom entries, mapped
 * by Gson, and copies them through an Android Parcel by hand. CREATOR reads in the order
 * writeToParcel writes (dressing room, count, items), so changing one side alone shifts every
 * later value.
 */
package com.zenrinia.feature.classified.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Bedroom(
    @field:SerializedName("hasDressingRoom")
    val isHasDressingRoom: Boolean? = null,
    @field:SerializedName("count")
    val count: Int? = null,
    @field:SerializedName("items")
    val items: List<ItemBedroom>? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Bedroom> {
            override fun createFromParcel(parcel: Parcel): Bedroom {
                return Bedroom(
                    isHasDressingRoom = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    count = if (parcel.readInt() == 0) null else parcel.readInt(),
                    items = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                        parcelableCreator<ItemBedroom>().createFromParcel(parcel)
                    },
                )
            }

            override fun newArray(size: Int): Array<Bedroom?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isHasDressingRoom == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isHasDressingRoom) 1 else 0)
        }
        if (count == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        // Items follow as presence flag, size and each item's own writeToParcel output, with the
        // same flags passed on.
        if (items == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
        }
    }
}
