/*
 * Carries optional mobile and landline PhoneNumbers, named by Gson from the "mobile" and
 * "landline" JSON keys, and moves them through an Android Parcel. Each field goes out as an int
 * presence flag, then its own data when present, and the Parcel constructor reads them back in
 * that same order.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContactDetails(
    @SerializedName("mobile")
    var mobile: PhoneNumbers? = null,
    @SerializedName("landline")
    var landline: PhoneNumbers? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else PhoneNumbers.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PhoneNumbers.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag with nothing after it stands for null, so the reader skips the PhoneNumbers
        // read for that field.
        if (mobile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mobile?.writeToParcel(parcel, flags)
        }
        if (landline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            landline?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ContactDetails> {
        override fun createFromParcel(parcel: Parcel) = ContactDetails(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ContactDetails>(size)
    }
}
