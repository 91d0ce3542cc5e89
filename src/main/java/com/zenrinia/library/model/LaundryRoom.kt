/*
 * LaundryRoom carries an optional surface and an optional exists flag, which Gson reads from the
 * surface and exists keys. writeToParcel stores each as a presence flag plus value, with surface
 * first.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LaundryRoom(
    @SerializedName("surface")
    val surface: Int? = null,
    @SerializedName("exists")
    val isExists: Boolean? = null
) : Parcelable {
    override fun describeContents() = 0

    // Nullable values are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (surface == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(surface)
        }

        if (isExists == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (isExists) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<LaundryRoom> {
        /**
         * Reads mirror the write order. isExists = true arrives as 1, 1, and any nonzero second
         * int becomes true.
         */
        override fun createFromParcel(parcel: Parcel) = LaundryRoom(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else if (parcel.readInt() == 0) false else true
        )

        override fun newArray(size: Int): Array<LaundryRoom?> = arrayOfNulls(size)
    }
}
