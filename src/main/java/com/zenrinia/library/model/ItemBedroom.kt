/*
 * Holds a bedroom's surface as a nullable Int from JSON and parcels it as a presence int followed,
 * only when non-null, by the value itself.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ItemBedroom(
        @SerializedName("surface")
        val surface: Int? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The if-branch runs before the outer writeInt, so surface = 12 writes 1 and then 12,
        // while null writes only the outer 0; createFromParcel reads the flag first and the value
        // only if it is nonzero.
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
        val CREATOR: Parcelable.Creator<ItemBedroom> = object : Parcelable.Creator<ItemBedroom> {
            override fun createFromParcel(parcel: Parcel): ItemBedroom {
                return ItemBedroom(if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<ItemBedroom?> {
                return arrayOfNulls(size)
            }
        }
    }
}
