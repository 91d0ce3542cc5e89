/*
 * Holds a set of optional on/off flags parsed from JSON by Gson and passes them between Android
 * components as a Parcelable. Each Boolean? is flattened into one or two ints: a presence marker,
 * then the value only when present. The Parcel constructor must read them back in the same field
 * order that writeToParcel writes them.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Features(

    @SerializedName("page404")
    private val page404: Boolean? = null,

    @SerializedName("relatedClassifieds")
    val relatedClassifieds: Boolean? = null,

    @SerializedName("leafletsCTA")
    val leafletsCTA: Boolean? = null,

    @SerializedName("leadQualification")
    val leadQualification: Boolean? = null

) : Parcelable {
    /**
     * Rebuilds the object from the int stream, reading each marker before its value. For page404 =
     * true and the rest null, the stream 1, 1, 0, 0, 0 decodes to true, null, null, null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (page404 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (page404) 1 else 0)
        }

        if (relatedClassifieds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (relatedClassifieds) 1 else 0)
        }

        if (leafletsCTA == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (leafletsCTA) 1 else 0)
        }

        if (leadQualification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (leadQualification) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Features> {
        override fun createFromParcel(parcel: Parcel): Features {
            return Features(parcel)
        }

        override fun newArray(size: Int): Array<Features?> {
            return arrayOfNulls(size)
        }
    }

}
