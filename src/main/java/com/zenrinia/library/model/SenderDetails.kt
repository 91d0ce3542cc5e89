/*
 * Carries a sender's first name, last name and phone number, which Gson maps from JSON and which
 * is passed around as a Parcelable.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SenderDetails(
    @SerializedName("firstName") var firstName: String?,
    @SerializedName("lastName") var lastName: String?,
    @SerializedName("phoneNumber") var phoneNumber: String?
) : Parcelable {
    /**
     * The no-argument form leaves all three fields null.
     */
    constructor() : this(null, null, null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phoneNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SenderDetails> {
        /**
         * Reads the three strings in the same order that writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): SenderDetails {
            return SenderDetails(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SenderDetails?> {
            return arrayOfNulls(size)
        }
    }
}
