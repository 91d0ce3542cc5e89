/*
 * Carries a titled row of optional Classified items plus an optional Search holding a path and
 * Query params, as mapped by Gson, and moves it through an Android Parcel. Fields go in the order
 * classifieds, search, title, with int presence flags before the two nullable objects.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.library.model.advertising.Ad
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class HomeClassifiedsRow(
    @SerializedName("classifieds")
    var classifieds: List<Classified>? = null,
    @SerializedName("search")
    var search: Search? = null,
    @SerializedName("title")
    var title: String? = null
) : Ad() {
    /** The type of the home section that shows this row (set by HomeSectionDataSource). */
    @Transient
    var sectionType: String? = null

    /**
     * The classifieds list is rebuilt from a size and that many parcelables loaded with this
     * class's class loader, and the !! fails if an entry comes back null. sectionType is not part
     * of the parcel, so it is null on a restored row.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.let { p -> val size = p.readInt(); ArrayList<Classified>(size).apply { 0.until(size).forEach { this.add(p.readParcelable<Classified>(HomeClassifiedsRow::class.java.classLoader)!!) } } },
        if (parcel.readInt() == 0) null else Search.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (classifieds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items because the reader needs it to know how many to read.
            parcel.writeInt(classifieds!!.size)
            classifieds?.forEach { parcel.writeParcelable(it, flags) }
        }
        if (search == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            search?.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<HomeClassifiedsRow> {
        override fun createFromParcel(parcel: Parcel) = HomeClassifiedsRow(parcel)

        override fun newArray(size: Int) = arrayOfNulls<HomeClassifiedsRow>(size)
    }

    data class Search(
        @SerializedName("path")
        var path: String? = null,
        @SerializedName("params")
        var params: Query? = null

    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readParcelable(Search::class.java.classLoader)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(path)
            // writeParcelable records the class along with the data, so readParcelable can rebuild
            // either a null or a concrete Query without a separate presence flag.
            parcel.writeParcelable(params, flags)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Search> {
            override fun createFromParcel(parcel: Parcel) = Search(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Search>(size)
        }
    }
}
