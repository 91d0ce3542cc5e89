/*
 * Pairs two resource ids with a Query and moves the three across a Parcel in a fixed order: both
 * ints first, then the Query as a Parcelable.
 */
package com.zenrinia.library.model.advertising

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.zenrinia.feature.search.criteria.data.model.Query

data class ExploreRowItem(@DrawableRes val labelRes: Int,
                          @DrawableRes val imageRes: Int,
                          val queryToLoad: Query) : Parcelable {

    class ExploreRowItemCreator : Parcelable.Creator<ExploreRowItem> {

        override fun createFromParcel(parcel: Parcel): ExploreRowItem {
            // The ints are read in write order, label then image. The Query is resolved with this
            // class's class loader, and the !! throws if it was written as null.
            return ExploreRowItem(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readParcelable<Query>(ExploreRowItem::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<ExploreRowItem?> = arrayOfNulls(size)

    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(labelRes)
        parcel.writeInt(imageRes)
        parcel.writeParcelable(queryToLoad, flags)
    }

    companion object {
        @JvmField
        val CREATOR = ExploreRowItemCreator()
    }
}
