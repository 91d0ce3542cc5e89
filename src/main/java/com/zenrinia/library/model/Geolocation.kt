/*
 * Holds an optional latitude and longitude, mapped by Gson, and moves them through an Android
 * Parcel.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Geolocation(
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each coordinate goes out as an int presence flag, then the double only when non-null;
        // for example, latitude 51.5 with no longitude writes 1, 51.5, 0, and the constructor
        // reads that back as Geolocation(51.5, null).
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Geolocation> {
        override fun createFromParcel(parcel: Parcel) = Geolocation(parcel)

        override fun newArray(size: Int) = arrayOfNulls<Geolocation>(size)
    }
}
