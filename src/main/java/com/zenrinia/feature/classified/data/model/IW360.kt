/*
 * Wraps a single optional URL read by Gson from the "url" key and passes it through a Parcel as
 * one string.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IW360(
    @SerializedName("url") val url: String? = null
) :Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    /**
     * writeString accepts null and readString returns it, so no presence marker is needed here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IW360> = object : Parcelable.Creator<IW360> {
            override fun createFromParcel(parcel: Parcel): IW360? {
                return IW360(parcel)
            }

            override fun newArray(size: Int): Array<IW360?> {
                return arrayOfNulls(size)
            }
        }
    }
}
