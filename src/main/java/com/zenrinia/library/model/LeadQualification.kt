/*
 * Carries three optional lead-qualification strings, mapped from JSON by Gson and parcelled as
 * plain strings.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LeadQualification(

    @SerializedName("searchingSince")
    var searchingSince: String? = null,

    @SerializedName("searchingFor")
    var searchingFor: String? = null,

    @SerializedName("visitedProperties")
    var visitedProperties: String? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeadQualification> = LeadQualificationCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order searchingSince, searchingFor, visitedProperties must match the constructor
        // order the creator reads back. writeString records null itself, so no presence ints are
        // needed.
        dest.run {
            writeString(searchingSince)
            writeString(searchingFor)
            writeString(visitedProperties)
        }
    }

    @Suppress("UNUSED")
    class LeadQualificationCreator : Parcelable.Creator<LeadQualification> {
        override fun createFromParcel(source: Parcel) = LeadQualification(
            source.readString(),
            source.readString(),
            source.readString()
        )

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int) = arrayOfNulls<LeadQualification?>(size)
    }
}
