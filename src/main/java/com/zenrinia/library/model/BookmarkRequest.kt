/*
 * Request body for bookmarking objects, mapped by Gson and parcelable. Each enum field travels by
 * name behind a presence flag, and the IDs travel as a string list.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BookmarkRequest (
    @SerializedName("bookmarkType")
    var bookmarkType: NewBookmark.BookmarkType? = null,
    @SerializedName("objectType")
    var objectType: NewBookmark.ObjectType? = null,
    @SerializedName("objectIds")
    var objectIds: ArrayList<String>? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Writes 1 plus the enum name, or just 0 for null, so the reader knows whether a string
        // follows.
        bookmarkType?.let {
            writeInt(1)
            writeString(it.name)
        } ?: writeInt(0)
        objectType?.let {
            writeInt(1)
            writeString(it.name)
        } ?: writeInt(0)
        // writeStringList accepts a null list, and createStringArrayList reads it back as null.
        writeStringList(objectIds)
    }

    class BookmarkRequestCreator : Parcelable.Creator<BookmarkRequest> {
        /**
         * valueOf needs the exact enum name written above; an unknown name throws
         * IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            BookmarkRequest(
                bookmarkType = if (readInt() == 0) null else NewBookmark.BookmarkType.valueOf(readString()!!),
                objectType = if (readInt() == 0) null else NewBookmark.ObjectType.valueOf(readString()!!),
                objectIds = createStringArrayList()
            )
        }
        override fun newArray(size: Int): Array<BookmarkRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookmarkRequest> = BookmarkRequestCreator()
    }
}
