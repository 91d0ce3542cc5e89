/*
 * Carries one nullable Boolean, named for Gson's JSON key, through an Android Parcel as a presence
 * int followed by a 0/1 value.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @property isFirstOccupation True if it's the first occupation.
 */
data class NewlyBuilt(
    @SerializedName("isFirstOccupation") val isFirstOccupation: Boolean? = null
) : Parcelable {
    /**
     * Reads in writeToParcel's order: a leading 0 means null; otherwise a nonzero second int is
     * true, so (1, 1) restores true.
     */
    private constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (isFirstOccupation == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isFirstOccupation) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewlyBuilt> = object : Parcelable.Creator<NewlyBuilt> {
            // Android finds this static CREATOR, made a field by JvmField, to rebuild instances.
            override fun createFromParcel(source: Parcel): NewlyBuilt = NewlyBuilt(source)
            override fun newArray(size: Int): Array<NewlyBuilt?> = arrayOfNulls(size)
        }
    }
}
