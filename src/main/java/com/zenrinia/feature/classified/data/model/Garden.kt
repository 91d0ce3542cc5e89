/*
 * Describes a garden with an optional orientation, surface and existence value read by Gson, and
 * flattens them into a Parcel in a fixed order that the parcel constructor reads back. The string
 * goes through writeString directly, while each nullable number or boolean gets an int marker
 * first.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @param orientation Orientation du jardin.
 */
data class Garden(
    @SerializedName("orientation") val orientation: String? = null,
    @SerializedName("surface") val surface: Int? = null,
    @SerializedName("exists") private val exists: Boolean? = null
) :

    Parcelable {

    /**
     * Read order must match writeToParcel; for surface=120 and exists=false, the ints after the
     * string are 1, 120, 1, 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    /**
     * Read-only public view of the private exists value.
     */
    val isExists: Boolean?
        get() = exists

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Garden(orientation=" + orientation + ", surface=" + surface + ", isExists=" + exists + ")"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orientation)
        if (surface == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(surface)
        }
        if (exists == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt((if (exists) 1 else 0))
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Garden> = object : Parcelable.Creator<Garden> {
            override fun createFromParcel(parcel: Parcel): Garden? {
                return Garden(parcel)
            }

            override fun newArray(size: Int): Array<Garden?> {
                return arrayOfNulls(size)
            }
        }
    }
}
