/*
 * Holds an optional flag and an optional total work-space surface, and moves them between
 * components through hand-written Parcelable code. writeToParcel and CREATOR must stay in step,
 * because the reader takes back the ints in exactly the order they were written.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Informations espaces de travail
 */
class WorkSpace(
    @SerializedName("exists") val exists: Boolean? = null,

    /**
     * Surface totale des espaces de travail en m²
     */
    @SerializedName("surface") val surface: Int? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkSpace) return false
        return surface == other.surface && exists == other.exists
    }

    /**
     * Combines the fields as surface * 31 + exists, with null counting as 0; for example, surface
     * 10 and exists null gives 310.
     */
    override fun hashCode(): Int =
        (surface?.hashCode() ?: 0) * 31 + (exists?.hashCode() ?: 0)

    override fun toString(): String = "WorkSpace(surface=$surface, isExists=$exists)"

    // Each nullable value is written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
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
            parcel.writeInt(if (exists) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkSpace> = object : Parcelable.Creator<WorkSpace> {
            override fun createFromParcel(parcel: Parcel): WorkSpace {
                // The surface pair is read first to match the write order; swapping it with the
                // exists pair would mix up the two fields.
                val surface = if (parcel.readInt() == 0) null else parcel.readInt()
                // A stored 0 after a set flag gives false, so WorkSpace(exists = false, surface =
                // null) is written as 0, 1, 0 and read back unchanged.
                val exists = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                return WorkSpace(exists, surface)
            }

            override fun newArray(size: Int): Array<WorkSpace?> = arrayOfNulls(size)
        }
    }
}
