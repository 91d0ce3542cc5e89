/*
 * Holds a dining room's surface and existence flag, parsed from JSON by Gson and marshalled as a
 * Parcelable. Each nullable field is written as a presence int and then its value, and
 * createFromParcel reads them back in the same order.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DiningRoom(
    @field:SerializedName("surface") val surface: Int? = null,
    @field:SerializedName("exists") val isExists: Boolean? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiningRoom> = object : Parcelable.Creator<DiningRoom> {
            override fun createFromParcel(parcel: Parcel): DiningRoom {
                return DiningRoom(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<DiningRoom?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        surface?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        isExists?.let {
            out.writeInt(1)
            // The boolean is stored as 1 or 0, and the reader treats any nonzero value as true, so
            // true round-trips as 1 and back to true.
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
    }

}
