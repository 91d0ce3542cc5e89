/*
 * Holds a classified's energy performance certificate details as strings mapped from JSON by Gson,
 * and is Parcelable for passing between components. The five string fields are written and read in
 * one fixed order. The nested Grade enum lists the possible grade labels and is not part of the
 * parcel.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Energy performance certificate of a classified.
 */
data class Epc(
    @field:SerializedName("description")
    val description: String? = null,

    @field:SerializedName("reportReference")
    val reportReference: String? = null,

    @field:SerializedName("score")
    val score: String? = null,

    @field:SerializedName("logoUrl")
    val url: String? = null,

    @field:SerializedName("standardizedUrl")
    val standardizedUrl: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(reportReference)
        parcel.writeString(score)
        // The url property is backed by the JSON field logoUrl, so the property name and the wire
        // name differ here.
        parcel.writeString(url)
        parcel.writeString(standardizedUrl)
    }

    companion object CREATOR : Parcelable.Creator<Epc> {
        /**
         * Reads happen in the write order: description, reportReference, score, url,
         * standardizedUrl.
         */
        override fun createFromParcel(parcel: Parcel): Epc {
            return Epc(
                description = parcel.readString(),
                reportReference = parcel.readString(),
                score = parcel.readString(),
                url = parcel.readString(),
                standardizedUrl = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Epc?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Possible EPC grades.
     */
    enum class Grade(val value: String) {
        /**
         * Gson maps each JSON grade string to a constant through these annotations, because
         * constant names such as A_plus_plus cannot contain '+'. The value property keeps the same
         * label for code that needs the text.
         */
        @SerializedName("A++")
        A_plus_plus("A++"),

        @SerializedName("A+")
        A_plus("A+"),

        @SerializedName("A")
        A("A"),

        @SerializedName("B")
        B("B"),

        @SerializedName("C")
        C("C"),

        @SerializedName("D")
        D("D"),

        @SerializedName("E")
        E("E"),

        @SerializedName("F")
        F("F"),

        @SerializedName("G")
        G("G");

        companion object {
        }
    }
}
