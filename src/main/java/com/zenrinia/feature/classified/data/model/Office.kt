/*
 * Parcels office data as two nullable fields, each preceded by an int presence flag. The read
 * order in createFromParcel must match the write order in writeToParcel.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Office information. If exist, provide information about the office of the property
 *
 * @property[surface] Office surface
 * @property[isExists] Define if the property contains an office
 */
data class Office(
    @SerializedName("surface") val surface: Int? = null,
    @SerializedName("exists") val isExists: Boolean? = null,
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Surface comes first, then existence; for example, surface 20 with isExists true writes 1,
     * 20, 1, 1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (surface == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(surface)
        }
        if (isExists == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as an int, 1 for true and 0 for false, after its presence
            // flag.
            dest.writeInt(if (isExists) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Office> {
        override fun createFromParcel(parcel: Parcel): Office {
            return Office(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Any nonzero int is read as true, so a stored 1 round-trips to true.
                    parcel.readInt() != 0
                },
            )
        }

        /**
         * Parcel uses this for typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<Office?> {
            return arrayOfNulls(size)
        }
    }
}
