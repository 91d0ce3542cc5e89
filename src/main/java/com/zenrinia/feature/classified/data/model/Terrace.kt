/*
 * Models a terrace: whether it exists, its surface as an Int and its orientation. Gson fills it,
 * and it is sent through Parcels. The parcel layout is the orientation string first, then surface
 * and exists, each behind an int marker. createFromParcel reads in that order before passing the
 * values to the constructor in declaration order.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.IntParcelWriter
import unnamed.BooleanParcelWriter

class Terrace(
    @SerializedName("exists")
    val exists: Boolean?,

    @SerializedName("surface")
    val surface: Int?,

    @SerializedName("orientation")
    val orientation: String?
) : Parcelable {
    constructor() : this(null, null, null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Terrace) return false

        if (orientation != other.orientation) return false
        if (surface != other.surface) return false
        if (exists != other.exists) return false

        return true
    }

    override fun hashCode(): Int {
        var result = orientation?.hashCode() ?: 0
        // The Int contributes its own value; for example, orientation null, surface 12 and exists
        // null give 0, then 31*0+12=12, then 31*12+0=372.
        result = 31 * result + (surface ?: 0)
        result = 31 * result + (exists?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Terrace(orientation=$orientation, surface=$surface, isExists=$exists)"
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(orientation)
            if (surface == null) writeInt(0)
            else IntParcelWriter.write(parcel, 1, surface)
            if (exists == null) writeInt(0)
            else BooleanParcelWriter.write(parcel, 1, exists)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Terrace> = ParcelFactory()
    }

    class ParcelFactory : Parcelable.Creator<Terrace> {

        override fun createFromParcel(parcel: Parcel): Terrace {
            val orientation1 = parcel.readString()
            // Locals are read in wire order, which differs from the constructor's parameter order,
            // so the final call puts them back by position.
            val surface1 = if (parcel.readInt() == 0) null else parcel.readInt()
            val exists1 = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            return Terrace(exists1, surface1, orientation1)
        }

        override fun newArray(size: Int): Array<Terrace?> = arrayOfNulls(size)
    }
}
