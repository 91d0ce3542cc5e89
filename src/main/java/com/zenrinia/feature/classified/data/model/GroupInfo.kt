/*
 * Describes a group, with its id, logo URL, name, description and optional active classifieds as
 * parsed by Gson, and moves it through a Parcel. The four strings are written in field order,
 * followed by an int marker and, when present, the nested object's own fields, which the parcel
 * constructor reads back through the nested CREATOR.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GroupInfo(
    @SerializedName("id") val id: String? = null,
    @SerializedName("logoUrl") val logoUrl: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("activeClassifieds") val activeClassifieds: ActiveClassifieds? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ActiveClassifieds.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(logoUrl)
        parcel.writeString(name)
        parcel.writeString(description)
        if (activeClassifieds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            activeClassifieds.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupInfo> = object : Parcelable.Creator<GroupInfo> {
            override fun createFromParcel(parcel: Parcel): GroupInfo {
                return GroupInfo(parcel)
            }

            override fun newArray(size: Int): Array<GroupInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
