/*
 * Holds a sales representative's id, name, email and landline, all nullable strings, and parcels
 * them as four strings in a fixed order.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SalesRepresentative(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("landline") val landline: String?
) : Parcelable {
    constructor() : this(null, null, null, null)

    /**
     * No null flags are written because writeString and readString carry null themselves.
     * createFromParcel must read id, name, email and landline in exactly this order, because all
     * four are strings and a mismatch would swap them silently.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(landline)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SalesRepresentative> = object : Parcelable.Creator<SalesRepresentative> {
            override fun createFromParcel(parcel: Parcel): SalesRepresentative = SalesRepresentative(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<SalesRepresentative?> = arrayOfNulls(size)
        }
    }
}
