/*
 * View and bookmark counts of a classified, mapped by Gson and parcelled as two Ints.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ClassifiedSummary (
    @SerializedName("views")
    val views: Int,
    @SerializedName("bookmarks")
    val bookmarks: Int
): Parcelable {
    override fun describeContents() = 0

    /**
     * Writes views before bookmarks; the creator reads them in that order, so swapping either side
     * silently swaps the counts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(views)
        writeInt(bookmarks)
    }

    class ClassifiedSummaryCreator : Parcelable.Creator<ClassifiedSummary> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            ClassifiedSummary(
                views = readInt(),
                bookmarks = readInt()
            )
        }
        /**
         * Parcel uses this when unpacking arrays; every slot starts out null.
         */
        override fun newArray(size: Int): Array<ClassifiedSummary?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClassifiedSummary> = ClassifiedSummaryCreator()
    }
}
