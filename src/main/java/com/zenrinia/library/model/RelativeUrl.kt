/*
 * Carries up to three size variants of a URL as nullable strings, read from JSON through Gson and
 * moved through Parcels. writeToParcel and the Parcel constructor both handle small, medium and
 * large in that order, and writeString and readString keep any nulls. CREATOR exposes
 * RelativeUrlCreator to the framework for rebuilding instances and arrays.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RelativeUrl(
    @SerializedName(value = "small") val small: String? = null,
    @SerializedName(value = "medium") val medium: String? = null,
    @SerializedName(value = "large") val large: String? = null
) : Parcelable {

    /**
     * The argument order must match writeToParcel, or medium and large would land in the wrong
     * properties.
     */
    constructor(p: Parcel) : this(p.readString(), p.readString(), p.readString())

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No presence flags are needed, because writeString already carries null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(small)
        out.writeString(medium)
        out.writeString(large)
    }

    class RelativeUrlCreator : Parcelable.Creator<RelativeUrl> {
        override fun createFromParcel(parcel: Parcel): RelativeUrl {
            return RelativeUrl(parcel)
        }

        override fun newArray(size: Int): Array<RelativeUrl?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RelativeUrl> = RelativeUrlCreator()
    }

}
