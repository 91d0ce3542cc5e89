package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.JsonName

data class ClassifiedSummary (
    @JsonName("views")
    val views: Int,
    @JsonName("bookmarks")
    val bookmarks: Int
): Parcelable {
    override fun describeContents() = 0

    /**
     * Both counts are required Ints, so they are written with no presence flag and read back in
     * the same order.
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
        override fun newArray(size: Int): Array<ClassifiedSummary?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClassifiedSummary> = ClassifiedSummaryCreator()
    }
}
