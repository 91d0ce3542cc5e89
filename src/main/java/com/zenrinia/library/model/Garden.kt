/*
 * Carries optional orientation, surface and existence values from JSON through a Parcel. The order
 * written here must match the order read in the Parcel constructor.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Garden(

    @SerializedName("orientation")
    val orientation: String? = null,

    @SerializedName("surface")
    val surface: Int? = null,

    @SerializedName("exists")
    val isExists: Boolean? = null

) : Parcelable {
    /**
     * orientation goes through writeString/readString, which carry null themselves, so it needs no
     * marker. surface and isExists each read a presence int first: after the string, the stream 1,
     * 40, 0 gives surface 40 and isExists null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()!=0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orientation)
        if (surface == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(surface)
        }

        if (isExists == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (isExists) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Garden> {
        override fun createFromParcel(parcel: Parcel): Garden {
            return Garden(parcel)
        }

        override fun newArray(size: Int): Array<Garden?> {
            return arrayOfNulls(size)
        }
    }
}
