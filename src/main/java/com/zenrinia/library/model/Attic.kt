/*
 * Holds a nullable surface and three nullable Boolean properties parsed from JSON, and makes them
 * Parcelable. The JSON key exists maps to isExists. Every field is written as a presence flag
 * followed by its value, in declaration order, and createFromParcel reads them back in that same
 * order.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Attic (
    @SerializedName("surface")
    val surface: Int? = null,

    @SerializedName("exists")
    val isExists: Boolean? = null,

    @SerializedName("isAccessibleWithFixedStairs")
    val isAccessibleWithFixedStairs: Boolean? = null,

    @SerializedName("isIsolated")
    val isIsolated: Boolean? = null
):Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val surface = surface
        // surface uses the same flag scheme as the Booleans, with the number itself after a 1
        // flag.
        if (surface == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(surface)
        }
        val isExists = isExists
        // A nullable Boolean is written as two ints: isExists = false writes 1, 0, true writes 1,
        // 1, and null writes only 0.
        if (isExists == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isExists) 1 else 0)
        }
        val isAccessibleWithFixedStairs = isAccessibleWithFixedStairs
        if (isAccessibleWithFixedStairs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isAccessibleWithFixedStairs) 1 else 0)
        }
        val isIsolated = isIsolated
        if (isIsolated == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isIsolated) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attic> = object : Parcelable.Creator<Attic> {
            override fun createFromParcel(parcel: Parcel): Attic {
                return Attic(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Attic?> {
                return arrayOfNulls(size)
            }
        }
    }
}
