/*
 * Describes an attic with an optional surface and three optional flags parsed from JSON, and
 * parcels them in declaration order. Every field is preceded by a 0/1 presence flag. Each Boolean
 * then follows as an int, 1 for true and 0 for false, so that null, false and true all stay
 * distinct.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Attic(
    @SerializedName("surface") val surface: Int? = null,
    @SerializedName("exists") val exists: Boolean? = null,
    @SerializedName("isAccessibleWithFixedStairs") val accessibleWithFixedStairs: Boolean? = null,
    @SerializedName("isIsolated") val isolated: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Prints exists under the label isExists, and the other two Booleans under their JSON key
     * names.
     */
    override fun toString(): String {
        return "Attic(surface=$surface, isExists=$exists, isAccessibleWithFixedStairs=$accessibleWithFixedStairs, isIsolated=$isolated)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if (surface == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(surface)
            }
            if (exists == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // exists=false writes 1 then 0, while exists=null writes only 0.
                writeInt(if (exists) 1 else 0)
            }
            if (accessibleWithFixedStairs == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (accessibleWithFixedStairs) 1 else 0)
            }
            if (isolated == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isolated) 1 else 0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attic> = AtticCreator()
    }

    class AtticCreator : Parcelable.Creator<Attic> {
        override fun createFromParcel(parcel: Parcel): Attic = Attic(
            surface = if (parcel.readInt() == 0) null else parcel.readInt(),
            exists = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            accessibleWithFixedStairs = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            isolated = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<Attic?> = arrayOfNulls(size)
    }
}
