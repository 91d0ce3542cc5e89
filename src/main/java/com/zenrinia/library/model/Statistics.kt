/*
 * Holds optional bookmark and view counts plus nested user bookmark data, mapped from JSON by Gson
 * and passed between components as a Parcelable. Each field is preceded in the parcel by an int
 * flag, 0 for null and 1 for present. The two counts are then written as a single int, and
 * userBookmarkData through its own writeToParcel. ParcelCreator reads the flags and values back in
 * the write order: bookmarkCount, userBookmarkData, viewCount.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Statistics(

    @Expose
    @SerializedName("bookmarkCount")
    val bookmarkCount: Int? = null,

    @Expose
    @SerializedName("userBookmarkData")
    val userBookmarkData: UserBookmarkData? = null,

    @Expose
    @SerializedName("viewCount")
    val viewCount: Int? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Statistics> = ParcelCreator()
    }


    class ParcelCreator : Parcelable.Creator<Statistics> {
        override fun createFromParcel(parcel: Parcel): Statistics {

            return Statistics(
                bookmarkCount = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reading a separate flag keeps a count of 0 distinct from a missing count.
                    parcel.readInt()
                },

                userBookmarkData = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The nested creator continues from the current parcel position and must
                    // consume exactly what UserBookmarkData.writeToParcel wrote.
                    UserBookmarkData.CREATOR.createFromParcel(parcel)
                },

                viewCount = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        /**
         * Gives the framework a typed array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Statistics?> = arrayOfNulls(size)

    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {

        return 0
    }

    /**
     * The order of the three blocks here must match the reads in ParcelCreator, or every later
     * value is read from the wrong position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {

        if (bookmarkCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bookmarkCount)
        }

        if (userBookmarkData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            userBookmarkData.writeToParcel(out, flags)
        }

        if (viewCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(viewCount)
        }
    }

}
