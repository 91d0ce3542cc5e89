/*
 * Holds a basement's optional surface and existence flag, filled from JSON by Gson and passed
 * between Android components as a Parcelable. Each nullable field is written as a presence int
 * followed by its value, and the private constructor reads them back in the same order.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Basement(
    @SerializedName("surface")
    val surface: Int? = null,
    @SerializedName("exists")
    val isExists: Boolean? = null
) : Parcelable {
    /**
     * Each flag read comes just before its value read, so the parcel ints 1, 120, 0 give surface
     * 120 and isExists null.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (surface == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(surface)
        }
        if (isExists == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as 1 or 0 and is turned back by the != 0 test when read.
            parcel.writeInt(if (isExists) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Basement> {
        override fun createFromParcel(parcel: Parcel): Basement {
            return Basement(parcel)
        }

        override fun newArray(size: Int): Array<Basement?> {
            return arrayOfNulls(size)
        }
    }
}
