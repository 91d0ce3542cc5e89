/*
 * Wraps a single Gson-mapped "frequency" string and passes it through an Android Parcel as one
 * string entry.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Email(
    @SerializedName("frequency")
    var frequency: String
) : Parcelable {
    /**
     * The !! makes a null string in the parcel throw, since frequency is non-nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(frequency)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Email> {
        override fun createFromParcel(parcel: Parcel) = Email(parcel)

        override fun newArray(size: Int) = arrayOfNulls<Email>(size)
    }
}
