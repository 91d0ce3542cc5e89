/*
 * Holds a header's title and subtitle, each given as a string resource id, a literal string or
 * both, and turns them into text with a Context. It also writes itself to a Parcel and rebuilds
 * itself from one, and both sides must keep the same field order.
 */
package com.zenrinia.library.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

data class SectionHeader(
    val titleRes: Int? = null,
    val subtitleRes: Int? = null,
    val titleStr: String? = null,
    val subtitleStr: String? = null
) : Parcelable {
    /**
     * If there is both a resource and a non-empty string, the resource is formatted with the
     * string as its argument, so "Hello %1$s" with "world" gives "Hello world". Otherwise the
     * string alone is used, then the plain resource, and if neither is set the result is null.
     */
    fun getSubtitle(context: Context): String? {
        return if (subtitleStr?.isNotEmpty() == true && subtitleRes != null) {
            context.getString(subtitleRes, subtitleStr)
        } else {
            if (subtitleStr?.isNotEmpty() == true) {
                subtitleStr
            } else if (subtitleRes != null) {
                context.getString(subtitleRes)
            } else null
        }
    }
    /**
     * Uses the same rule as getSubtitle, applied to titleRes and titleStr.
     */
    fun getTitle(context: Context): String? {
        return if (titleStr?.isNotEmpty() == true && titleRes != null) {
            context.getString(titleRes, titleStr)
        } else {
            if (titleStr?.isNotEmpty() == true) {
                titleStr
            } else if (titleRes != null) {
                context.getString(titleRes)
            } else null
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Nullable values are prefixed with a presence flag
        if (titleRes == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(titleRes)
        }
        if (subtitleRes == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(subtitleRes)
        }
        writeString(titleStr)
        writeString(subtitleStr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SectionHeader> {
        /**
         * Arguments are evaluated left to right, so each flag is read before its value, which
         * matches writeToParcel.
         */
        override fun createFromParcel(source: Parcel): SectionHeader = with(source) {
            SectionHeader(
                if (readInt() == 0) null else readInt(),
                if (readInt() == 0) null else readInt(),
                readString(),
                readString()
            )
        }

        override fun newArray(size: Int): Array<SectionHeader?> {
            return arrayOfNulls(size)
        }
    }
}
