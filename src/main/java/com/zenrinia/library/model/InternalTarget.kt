/*
 * Identifies a target by id and a TargetType, mapped from JSON by Gson and parceled by hand. The
 * id is written as a nullable string, followed by a presence int and the enum's constant name.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InternalTarget(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("type")
        var type: InternalTarget.TargetType? = null
) : Parcelable {

    class InternalTargetCreator : Parcelable.Creator<InternalTarget> {
        override fun createFromParcel(parcel: Parcel): InternalTarget {
            val id = parcel.readString()
            // The !! relies on writeToParcel writing a name only after flag 1. A name that matches
            // no constant makes valueOf throw IllegalArgumentException.
            val type = if(parcel.readInt() == 0) null else InternalTarget.TargetType.valueOf(parcel.readString()!!)
            return InternalTarget(id, type)
        }

        override fun newArray(size: Int): Array<InternalTarget?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if(type == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(type!!.name)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<InternalTarget> = InternalTargetCreator()
    }

    /**
     * For each constant, the value, the JSON name and the Kotlin name are the same string.
     * Parceling uses name, not value.
     */
    enum class TargetType(val value : String) {
        @SerializedName("CLASSIFIED")
        CLASSIFIED("CLASSIFIED"),
        @SerializedName("CUSTOMER")
        CUSTOMER("CUSTOMER"),
        @SerializedName("GROUP")
        GROUP("GROUP")
    }
}
