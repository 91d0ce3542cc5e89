/*
 * Describes a living room by its surface and whether one exists; Gson reads the flag from the JSON
 * key "exists". Both values are serialised for Android parcels as a 1/0 presence marker followed
 * by the value when present.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Living Room property object
 */
data class LivingRoom(
    /**
     * The surface of the living room.
     */
    @SerializedName("surface")
    var surface: Int? = null,

    /**
     * Indicates if a living room exists or not.
     */
    @SerializedName("exists")
    var isExists: Boolean? = null
) : Parcelable {
    /**
     * Reads the surface, then the flag, in writeToParcel's order. The flag comes back true for any
     * nonzero stored int.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        surface?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        isExists?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LivingRoom) return false

        if (surface != other.surface) return false
        if (isExists != other.isExists) return false

        return true
    }

    /**
     * With surface = 20 and isExists = true, the result is 31·20 + 1231 = 1851, where 1231 is the
     * hash of boxed true. A null in either field counts as 0.
     */
    override fun hashCode(): Int {
        var result = surface ?: 0
        result = 31 * result + (isExists?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LivingRoom> {
            override fun createFromParcel(parcel: Parcel): LivingRoom {
                return LivingRoom(parcel)
            }

            override fun newArray(size: Int): Array<LivingRoom?> {
                return arrayOfNulls(size)
            }
        }
    }
}
