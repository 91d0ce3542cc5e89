/*
 * Holds one set of contact details tagged with a usage, mapped from JSON by Gson and parcelled for
 * Android. @Expose on every field keeps each one included when Gson is built to honour only
 * exposed fields. The usage enum is parcelled as a presence int plus its constant name, followed
 * by the four strings in the order the Parcel constructor reads them.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.zenrinia.library.model.enums.ContactInfoUsages
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ContactInfo(
        @Expose
        @SerializedName("usage")
        val usage: ContactInfoUsages? = null,
        @Expose
        @SerializedName("email")
        val email: String? = null,
        @Expose
        @SerializedName("landline")
        val landline: String? = null,

        @Expose
        @SerializedName("mobile")
        val mobile: String? = null,

        @Expose
        @SerializedName("faxNumber")
        val faxNumber: String? = null
):Parcelable {


    /**
     * A read order that differs from writeToParcel would shift every later field. valueOf throws
     * if the parcelled usage name matches no ContactInfoUsages constant.
     */
    constructor(parcel: Parcel) : this (
            parcel.readInt().let { if (it == 0) null else ContactInfoUsages.valueOf(parcel.readString()!!) },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(writer: Parcel, flags: Int) {
        usage?.let { writer.writeInt(1); writer.writeString(it.name) } ?: writer.writeInt(0)
        writer.writeString( email )
        writer.writeString( landline )
        writer.writeString( mobile )
        writer.writeString( faxNumber )
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ContactInfo> {
        override fun createFromParcel(parcel: Parcel) = ContactInfo(parcel)
        override fun newArray(size : Int) = arrayOfNulls<ContactInfo>(size)
    }
}
