/*
 * Holds a nullable title and description for a homepage ad and copies them through a Parcel as two
 * strings, title first. The creator reads them back in that same order, so swapping the writes
 * would swap the fields.
 */
package com.zenrinia.library.model.advertising

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AdimsHomepage
    (@SerializedName("title") var title: String?,
     @SerializedName("description") var description: String?,) : Ad() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdimsHomepage> = AdimsHomepageCreator()

        class AdimsHomepageCreator : Parcelable.Creator<AdimsHomepage> {
            override fun createFromParcel(parcel: Parcel): AdimsHomepage {
                return AdimsHomepage(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<AdimsHomepage?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Yields an instance with both title and description null, which parcels as two null strings.
    constructor():this(null,null)


    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
    }

    // Equality and the hash use only title and description. Two instances with equal strings, or
    // with both null, are equal and hash alike. For example, a null title starts the hash at 0
    // before the description hash is folded in with factor 31.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdimsHomepage) return false

        if (title != other.title) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "AdimsHomepage(title=$title, description=$description)"

}
