/*
 * Holds a contact's preferred calling times for landline and mobile, read from JSON by Gson and
 * parcelled for Android. Each enum is written as a presence int and, when present, its constant
 * name. The Parcel constructor reads them in the same order and rebuilds each constant with
 * valueOf, which throws if the name matches no constant.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContactHours (

    @SerializedName("landline")
    val landline : ContactHoursEnum? = null,

    @SerializedName("mobile")
    val mobile : ContactHoursEnum? = null

): Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else ContactHoursEnum.valueOf(parcel.readString()!!) },
            parcel.readInt().let { if (it == 0) null else ContactHoursEnum.valueOf(parcel.readString()!!) }
    )

    override fun writeToParcel(writer: Parcel, flags: Int) {
        landline?.let { writer.writeInt(1); writer.writeString(it.name) } ?: writer.writeInt(0)
        mobile?.let { writer.writeInt(1); writer.writeString(it.name) } ?: writer.writeInt(0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ContactHours> {
        override fun createFromParcel(parcel: Parcel) = ContactHours(parcel)
        override fun newArray(size : Int) = arrayOfNulls<ContactHours>(size)
    }
}
