/*
 * Pairs an optional Provided and an optional Standardized object, both as Gson fields and as a
 * Parcelable that nests each object's own parcel form behind a presence int.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NewUserAddress(

    @SerializedName("provided")
    val provided: Provided? = null,

    @SerializedName("standardized")
    val standardized: Standardized? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewUserAddress> = NewUserAddressCreator()
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "NewUserAddress(provided=$provided, standardized=$standardized)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            if (provided == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Because writing is delegated after the presence marker, Provided.CREATOR must
                // consume exactly what Provided.writeToParcel writes. Otherwise standardized's
                // marker is read from the wrong position.
                provided.writeToParcel(dest, flags)
            }
            if (standardized == null) {
                writeInt(0)
            } else {
                writeInt(1)
                standardized.writeToParcel(dest, flags)
            }
        }
    }

    @Suppress("UNUSED")
    class NewUserAddressCreator : Parcelable.Creator<NewUserAddress> {
        override fun createFromParcel(`in`: Parcel): NewUserAddress {
            return NewUserAddress(
                if (`in`.readInt() == 0) null else Provided.CREATOR.createFromParcel(`in`),
                if (`in`.readInt() == 0) null else Standardized.CREATOR.createFromParcel(`in`)
            )
        }

        override fun newArray(size: Int): Array<NewUserAddress?> {
            return arrayOfNulls(size)
        }
    }
}
