/*
 * Holds an image id and two URLs, mapped from the JSON keys id, large and extraLarge, and writes
 * them to a Parcel as three strings in that order.
 */
package com.zenrinia.library.model.advertising

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HeroImage(@SerializedName("id") val classifiedId: String?,
                     @SerializedName("large") val largeUrl: String?,
                     @SerializedName("extraLarge") val extraLargeUrl: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classifiedId)
        parcel.writeString(largeUrl)
        parcel.writeString(extraLargeUrl)
    }

    companion object {

        @JvmField
        val CREATOR = HeroImageCreator()
    }

    class HeroImageCreator : Parcelable.Creator<HeroImage> {

        override fun createFromParcel(parcel: Parcel): HeroImage {
            // readString gives back null for a string written as null, so every nullable field
            // survives the round trip; the read order must match writeToParcel.
            return HeroImage(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<HeroImage?> = arrayOfNulls(size)
    }
}
