/*
 * Holds the pictures of a top-spot ad, picks a mobile picture URL from them, and carries the list
 * across a Parcel. bestPictureUrl falls back by URL, not by size alone: given a MOBILE_L entry
 * whose url is null and a MOBILE_M entry with url b, it returns b. Desktop sizes are never picked,
 * and the result is null when pictures is null. Each picture is written inline by its own
 * writeToParcel after a presence flag and a count, and is read back with TopSpotPicture.CREATOR,
 * so both formats must stay in step.
 */
package com.zenrinia.library.model.advertising

import android.os.Parcel
import android.os.Parcelable
import com.zenrinia.library.model.advertising.TopSpotPicture.PictureSize.MOBILE_L
import com.zenrinia.library.model.advertising.TopSpotPicture.PictureSize.MOBILE_M
import com.zenrinia.library.model.advertising.TopSpotPicture.PictureSize.MOBILE_S
import com.google.gson.annotations.SerializedName

data class TopSpot(@SerializedName("pictures") val pictures: List<TopSpotPicture>?) : Ad() {

    constructor() : this(null)

    // URL of the largest available mobile picture
    val bestPictureUrl: String? get() =
            pictures?.firstOrNull { it.size == MOBILE_L }?.url ?:
            pictures?.firstOrNull { it.size == MOBILE_M }?.url ?:
            pictures?.firstOrNull { it.size == MOBILE_S }?.url

    class TopSpotCreator : Parcelable.Creator<TopSpot> {

        override fun createFromParcel(parcel: Parcel): TopSpot {
            return TopSpot(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val count = parcel.readInt()
                        ArrayList<TopSpotPicture>(count).apply {
                            (0 until count).forEach { add(TopSpotPicture.CREATOR.createFromParcel(parcel))}
                        }
                    })
        }


        override fun newArray(size: Int) = arrayOfNulls<TopSpot>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (pictures == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pictures.size)
            pictures.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = TopSpotCreator()
    }
}
