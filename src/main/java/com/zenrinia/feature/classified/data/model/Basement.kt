/*
 * Carries a basement's surface and existence flag, mapped by Gson from the "surface" and "exists"
 * keys, and copied through an Android Parcel by hand. writeToParcel and CREATOR must keep the same
 * field order and flag layout.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Basement(
    @field:SerializedName("surface")
    val surface: Int? = null,
    @field:SerializedName("exists")
    val isExists: Boolean? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Basement> {
            override fun createFromParcel(parcel: Parcel): Basement {
                return Basement(
                    surface = if (parcel.readInt() == 0) null else parcel.readInt(),
                    isExists = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<Basement?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Writes 0 for a null field, else 1 then the value, with true stored as 1; surface 120 and
     * isExists null give 1, 120, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (surface == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(surface)
        }
        if (isExists == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isExists) 1 else 0)
        }
    }
}
