/*
 * Three Gson-mapped yes/no choices, all defaulting to false, that travel through an Android Parcel
 * as ints.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContactIntentions(
    @SerializedName("requestInfo")
    var requestInfo: Boolean = false,
    @SerializedName("planVisit")
    var planVisit: Boolean = false,
    @SerializedName("requestLeaflet")
    var requestLeaflet: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0, and the constructor treats any nonzero int as true,
        // reading requestInfo, planVisit and requestLeaflet in this same order, so reordering
        // either side swaps the flags.
        parcel.writeInt(if (requestInfo) 1 else 0)
        parcel.writeInt(if (planVisit) 1 else 0)
        parcel.writeInt(if (requestLeaflet) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ContactIntentions> {
        override fun createFromParcel(parcel: Parcel) = ContactIntentions(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ContactIntentions>(size)
    }
}
