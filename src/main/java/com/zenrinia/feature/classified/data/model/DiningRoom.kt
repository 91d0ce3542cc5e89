/*
 * Holds a classified's dining-room surface and presence flag, filled from the JSON field names in
 * the Gson annotations and passed between Android components as a Parcelable. writeToParcel stores
 * each nullable field as a presence int followed by its value. CREATOR reads them back in the same
 * order, so the two methods must change together.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Description of classified dining room.
 */
data class DiningRoom(
    @field:SerializedName("surface")
    val surface: Int? = null,

    @field:SerializedName("exists")
    val isExists: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null surface writes a single 0. A surface of 35 writes 1 and then 35, so the reader
        // can tell null apart from a real value.
        when (surface) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(surface)
            }
        }

        when (isExists) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // The Boolean is stored as an int, 1 for true and 0 for false, matching the
                // readInt() != 0 check on the read side.
                parcel.writeInt(if (isExists) 1 else 0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<DiningRoom> {
        override fun createFromParcel(parcel: Parcel): DiningRoom {
            // The presence int is read first, and a zero skips the value read entirely, so null
            // survives the round trip.
            return DiningRoom(
                surface = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },
                isExists = parcel.takeIf { parcel.readInt() != 0 }?.let { it.readInt() != 0 }
            )
        }

        override fun newArray(size: Int): Array<DiningRoom?> {
            return arrayOfNulls(size)
        }
    }
}
