/*
 * Wraps one nullable bookmark flag, parsed by Gson and passed as a Parcelable: a presence int,
 * then 1 or 0 for the value.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A plain class with a var, so isBookmarked can be changed after creation, and equality is by
 * reference rather than by value.
 */
class UserInfo(
    @field:SerializedName("isBookmarked") var isBookmarked: Boolean? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null as Boolean? else parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        if (isBookmarked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            isBookmarked?.let { parcel.writeInt(if (it) 1 else 0) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(parcel: Parcel): UserInfo = UserInfo(parcel)

            override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)
        }
    }
}
