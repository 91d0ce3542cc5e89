/*
 * Holds a normalized address: an optional Street plus country, postal code, locality, region and a
 * formatted line, which Gson reads from JSON. It writes the Street inline after a flag and then
 * the five strings, and createFromParcel reads them back in that same order.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Standardized(
    @SerializedName("street") val street: Street?,
    @SerializedName("country") val country: String?,
    @SerializedName("postalCode") val postalCode: String?,
    @SerializedName("locality") val locality: String?,
    @SerializedName("region") val region: String?,
    @SerializedName("formattedAddress") val formattedAddress: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The street is prefixed with a presence flag
            if (street == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The Street is written inline with its own writeToParcel rather than
                // writeParcelable. No class name goes into the parcel, so the reader must call
                // Street.CREATOR directly.
                street.writeToParcel(this, flags)
            }
            writeString(country)
            writeString(postalCode)
            writeString(locality)
            writeString(region)
            writeString(formattedAddress)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Standardized> {
        override fun createFromParcel(parcel: Parcel): Standardized {
            return with(parcel) {
                // The flag is consumed before the first string, so a null street takes only one
                // int in the parcel.
                Standardized(
                    if (readInt() == 0) null else Street.CREATOR.createFromParcel(this),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<Standardized?> {
            return arrayOfNulls(size)
        }
    }
}
