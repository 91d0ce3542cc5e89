/*
 * Holds three optional yes/no traits of a residential rental. Gson maps it from JSON, and it is
 * parcelled as flag-and-value int pairs. Rental writes and reads it inline through writeToParcel
 * and CREATOR, so its layout forms part of the enclosing Rental's parcel.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The JSON keys start with "are" while the properties start with "is". Gson matches on the key, so
 * renaming a property leaves parsing unchanged, but editing a key does not.
 */
data class Residential(
        @SerializedName("areBigPetsAllowed")
        val isBigPetsAllowed: Boolean? = null,

        @SerializedName("areSmallPetsAllowed")
        val isSmallPetsAllowed: Boolean? = null,

        @SerializedName("isFurnished")
        val isFurnished: Boolean? = null) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (isBigPetsAllowed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Each trait takes one int when null and two otherwise. For example, all three null is
            // 0, 0, 0, while only isFurnished set to true is 0, 0, 1, 1.
            parcel.writeInt(if (isBigPetsAllowed) 1 else 0)
        }
        if (isSmallPetsAllowed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSmallPetsAllowed) 1 else 0)
        }
        if (isFurnished == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFurnished) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Residential> = object : Parcelable.Creator<Residential> {
            override fun createFromParcel(parcel: Parcel): Residential {
                // Any non-zero value int reads as true, matching the 1 or 0 written by
                // writeToParcel.
                return Residential(
                        isBigPetsAllowed = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        isSmallPetsAllowed = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        isFurnished = if (parcel.readInt() == 0) null else parcel.readInt() != 0)
            }

            // Allocates a typed, null-filled array for the framework when unparcelling several
            // Residential objects.
            override fun newArray(size: Int): Array<Residential?> {
                return arrayOfNulls(size)
            }
        }
    }
}
