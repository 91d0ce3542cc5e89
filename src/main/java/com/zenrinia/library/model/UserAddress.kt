/*
 * Holds a country, locality and postal code that Gson maps from JSON and that round-trips through
 * an Android Parcel as three strings.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserAddress(
    @field:SerializedName("country")
    val country: String? = null,
    @field:SerializedName("locality")
    val locality: String? = null,
    @field:SerializedName("postalcode")
    val postalcode: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UserAddress> {
        /**
         * Reads the strings in the order writeToParcel wrote them; swapping the order on either
         * side moves values into the wrong fields without any error.
         */
        override fun createFromParcel(parcel: Parcel): UserAddress =
            UserAddress(parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<UserAddress?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
        parcel.writeString(locality)
        parcel.writeString(postalcode)
    }
}
