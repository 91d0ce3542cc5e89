/*
 * A Parcelable with no fields: it writes nothing to the parcel and reads nothing back. The
 * receiving side gets a fresh empty instance.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The "toBuild" part of a sale. No code reads a field of it; it only travels with the sale.
 */
class ToBuild() : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ToBuild> = object : Parcelable.Creator<ToBuild> {
            // Reads nothing, to match writeToParcel, which writes nothing.
            override fun createFromParcel(parcel: Parcel): ToBuild = ToBuild()
            override fun newArray(size: Int): Array<ToBuild?> = arrayOfNulls(size)
        }
    }
}
