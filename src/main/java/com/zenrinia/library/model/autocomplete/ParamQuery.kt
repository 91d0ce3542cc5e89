/*
 * Holds an optional param and value pair that can be passed between Android components as a
 * Parcelable, written as two strings.
 */
package com.zenrinia.library.model.autocomplete

import android.os.Parcel
import android.os.Parcelable

data class ParamQuery(val param: String? = null, val value : String? = null) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(param)
        dest.writeString(value)
    }
    @Suppress("UNUSED")
    companion object CREATOR : Parcelable.Creator<ParamQuery> {
        /**
         * Reads param then value in the same order they were written; swapping either side would
         * exchange the two fields.
         */
        override fun createFromParcel(source: Parcel) = ParamQuery(source.readString(),source.readString())
        override fun newArray(size: Int) = arrayOfNulls<ParamQuery>(size)
    }
}
