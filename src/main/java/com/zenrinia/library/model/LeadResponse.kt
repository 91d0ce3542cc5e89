/*
 * Wraps the single optional id string of a lead response, read from JSON by Gson and parcelled as
 * one writeString/readString pair, so null survives the round trip.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LeadResponse(

    @SerializedName("id")
    var id: String? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeadResponse> = LeadResponseCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }

    @Suppress("UNUSED")
    class LeadResponseCreator : Parcelable.Creator<LeadResponse> {
        override fun createFromParcel(source: Parcel) = LeadResponse(source.readString())

        /**
         * Array slots start as null.
         */
        override fun newArray(size: Int) = arrayOfNulls<LeadResponse?>(size)
    }
}
