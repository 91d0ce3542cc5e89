/*
 * Gson-mapped list of bookmarked classified IDs that travels through a Parcel as a null flag, then
 * a count, then each Int.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Bookmarks (
    @SerializedName("classifieds")
    private var classifieds: ArrayList<Int>? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // For the list [4, 9] this writes 1, 2, 4, 9; a null list writes only 0.
        classifieds?.let {
            writeInt(1)
            writeInt(it.size)
            it.forEach { writeInt(it) }
        } ?: writeInt(0)
    }

    class BookmarksCreator : Parcelable.Creator<Bookmarks> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            Bookmarks(
                classifieds = if (readInt() == 0) null else {
                    // The count read here sizes the list and sets how many Ints follow.
                    val count = readInt()
                    ArrayList<Int>(count).apply {
                        repeat(count) { add(readInt()) }
                    }
                }
            )
        }
        override fun newArray(size: Int): Array<Bookmarks?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Bookmarks> = BookmarksCreator()
    }
}
