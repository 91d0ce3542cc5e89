/*
 * Pairs a picture URL with an optional PictureSize, read from JSON under the SerializedName names,
 * and parcels both. The URL goes out as a string, then the size as a presence flag followed by its
 * enum name.
 */
package com.zenrinia.library.model.advertising

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TopSpotPicture(@SerializedName("url") val url: String?,
                          @SerializedName("size") val size: PictureSize?) : Parcelable {

    constructor() : this(null, null)

    enum class PictureSize {
        @SerializedName("DESKTOP_S")
        DESKTOP_S,
        @SerializedName("DESKTOP_M")
        DESKTOP_M,
        @SerializedName("DESKTOP_L")
        DESKTOP_L,
        @SerializedName("MOBILE_S")
        MOBILE_S,
        @SerializedName("MOBILE_M")
        MOBILE_M,
        @SerializedName("MOBILE_L")
        MOBILE_L
    }

    class TopSpotPictureCreator : Parcelable.Creator<TopSpotPicture> {

        override fun createFromParcel(parcel: Parcel): TopSpotPicture {
            // The size is rebuilt with valueOf from the written name, which throws
            // IllegalArgumentException if the name matches no constant. writeToParcel writes
            // size.name, so the two match as long as both sides use the same enum.
            return TopSpotPicture(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else PictureSize.valueOf(parcel.readString()!!))
        }


        override fun newArray(size: Int) = arrayOfNulls<TopSpotPicture>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(size.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR = TopSpotPictureCreator()
    }
}
