package com.zenrinia.library.model.advertising

import android.os.Parcel
import android.os.Parcelable
import unnamed.SerialValue

/**
 * All three fields are nullable strings, written and read in the order id, large, extra large.
 */
data class HeroImage(@SerialValue("id") val classifiedId: String?,
                     @SerialValue("large") val largeUrl: String?,
                     @SerialValue("extraLarge") val extraLargeUrl: String?) : Parcelable {

    override fun describeContents() = 0

    /**
     * writeString accepts null, so no presence flags are needed here.
     */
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
            return HeroImage(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<HeroImage?> = arrayOfNulls(size)
    }
}
