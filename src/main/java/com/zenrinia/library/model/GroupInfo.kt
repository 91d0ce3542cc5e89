/*
 * Describes a group parsed by Gson, with four nullable strings and an optional nested
 * ActiveClassifieds, and passes it through a Parcel in a fixed field order. name is a var, so
 * unlike the other fields it can be changed after construction.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GroupInfo(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("logoUrl")
    val logoUrl: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("activeClassifieds")
    val activeClassifieds: ActiveClassifieds? = null

) : Parcelable{

    /**
     * The four strings use readString, which returns null for a null written by writeString, so
     * they need no marker. Only the nested object is guarded by a presence int, which must be read
     * before its CREATOR runs.
     */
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

    companion object CREATOR : Parcelable.Creator<GroupInfo> {
        override fun createFromParcel(parcel: Parcel): GroupInfo {
            return GroupInfo(parcel)
        }

        override fun newArray(size: Int): Array<GroupInfo?> {
            return arrayOfNulls(size)
        }
    }

}
