/*
 * Holds a sales contact's name, email and landline, read from JSON by Gson and passed between
 * Android components as a Parcelable.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SalesRepresentative(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("landline")
    val landline: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString encodes null itself, so no presence flag is needed; createFromParcel must
        // read the three strings back in this same name, email, landline order.
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(landline)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SalesRepresentative> {
        override fun createFromParcel(parcel: Parcel): SalesRepresentative {
            return SalesRepresentative(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SalesRepresentative?> {
            return arrayOfNulls(size)
        }
    }
}
