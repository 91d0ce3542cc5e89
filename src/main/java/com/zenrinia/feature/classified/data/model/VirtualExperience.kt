/*
 * Carries one optional URL string, read from JSON by Gson and passed as a Parcelable.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VirtualExperience(
    @field:SerializedName("url") val url: String? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // writeString records null itself and readString in the constructor returns it, so unlike
        // the other models no presence flag is needed.
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VirtualExperience> {
            override fun createFromParcel(parcel: Parcel): VirtualExperience = VirtualExperience(parcel)

            override fun newArray(size: Int): Array<VirtualExperience?> = arrayOfNulls(size)
        }
    }
}
