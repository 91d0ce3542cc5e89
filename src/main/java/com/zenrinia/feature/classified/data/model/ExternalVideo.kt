/*
 * Wraps the URL of a classified's external video, read from the JSON field url by Gson and
 * parcelled as a single nullable string.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Description of classified external video.
 */
data class ExternalVideo(
    @field:SerializedName("url")
    val url: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString and readString both carry null, so an absent URL round-trips as null.
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<ExternalVideo> {
        override fun createFromParcel(parcel: Parcel): ExternalVideo {
            return ExternalVideo(
                url = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ExternalVideo?> {
            return arrayOfNulls(size)
        }
    }
}
