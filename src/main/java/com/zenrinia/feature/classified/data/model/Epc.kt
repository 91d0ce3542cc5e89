package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.ofe

/**
 * Energy performance certificate of a classified.
 */
data class Epc(
    @field:ofe("description")
    val description: String? = null,

    @field:ofe("reportReference")
    val reportReference: String? = null,

    @field:ofe("score")
    val score: String? = null,

    @field:ofe("logoUrl")
    val url: String? = null,

    @field:ofe("standardizedUrl")
    val standardizedUrl: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The five strings are written in declaration order and read back in the same order by
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(reportReference)
        parcel.writeString(score)
        // This holds the value of the "logoUrl" key; the property name differs from the serialized
        // name.
        parcel.writeString(url)
        parcel.writeString(standardizedUrl)
    }

    companion object CREATOR : Parcelable.Creator<Epc> {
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
         * The annotation gives the serialized name, which is the same as the value property, so
         * the JSON name and value stay identical for every grade.
         */
        @ofe("A++")
        A_plus_plus("A++"),

        @ofe("A+")
        A_plus("A+"),

        @ofe("A")
        A("A"),

        @ofe("B")
        B("B"),

        @ofe("C")
        C("C"),

        @ofe("D")
        D("D"),

        @ofe("E")
        E("E"),

        @ofe("F")
        F("F"),

        @ofe("G")
        G("G");

        /**
         * The companion is empty and declares no members.
         */
        companion object {
        }
    }
}
