/*
 * Holds one piece of text in up to three languages, mapped from the JSON keys fr, en and nl, and
 * parcels the three nullable strings in that order.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AlternativeLanguages(
    @SerializedName("fr") val french: String? = null,
    @SerializedName("en") val english: String? = null,
    @SerializedName("nl") val dutch: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Labels each value with its JSON key rather than its property name, so the output reads
     * fr=..., en=..., nl=....
     */
    override fun toString(): String {
        return "AlternativeLanguages(fr=$french, en=$english, nl=$dutch)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(french)
            writeString(english)
            writeString(dutch)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlternativeLanguages> = AlternativeLanguagesCreator()
    }

    class AlternativeLanguagesCreator : Parcelable.Creator<AlternativeLanguages> {
        /**
         * Reads french, english and dutch in the same order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): AlternativeLanguages = AlternativeLanguages(
            french = parcel.readString(),
            english = parcel.readString(),
            dutch = parcel.readString()
        )

        override fun newArray(size: Int): Array<AlternativeLanguages?> = arrayOfNulls(size)
    }
}
