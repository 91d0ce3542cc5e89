/*
 * Holds an optional first name, last name, phone number and email, each mapped by Gson to its
 * same-named JSON key, and moves them through an Android Parcel as four strings.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class From(
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null,
    @SerializedName("email")
    var email: String? = null
) : Parcelable {
    /**
     * Reads the four strings in write order, and the nullable fields let a null string come back
     * as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phoneNumber)
        parcel.writeString(email)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<From> {
        override fun createFromParcel(parcel: Parcel) = From(parcel)

        override fun newArray(size: Int) = arrayOfNulls<From>(size)
    }
}
