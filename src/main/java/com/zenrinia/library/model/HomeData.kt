/*
 * Holds a title and an optional list of HomeSection entries from Gson, and moves them through an
 * Android Parcel as the title, a presence flag, then a count and each section's own parcel data.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class HomeData(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("sections")
    var sections: ArrayList<HomeSection>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.let { p -> val size = p.readInt(); ArrayList<HomeSection>(size).apply { 0.until(size).forEach { this.add(HomeSection.CREATOR.createFromParcel(p)) } } }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        if (sections == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count precedes the sections because each HomeSection is written inline without a
            // class tag, so the reader needs it to know how many to create through
            // HomeSection.CREATOR.
            parcel.writeInt(sections!!.size)
            sections?.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<HomeData> {
        override fun createFromParcel(parcel: Parcel) = HomeData(parcel)

        override fun newArray(size: Int) = arrayOfNulls<HomeData>(size)
    }
}
