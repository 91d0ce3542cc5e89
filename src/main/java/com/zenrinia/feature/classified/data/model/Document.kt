/*
 * Carries a classified document's id, original name, type, hash and URL as deserialized through
 * the Gson field names, and lets it travel in a Parcel. All five fields are nullable strings,
 * which writeToParcel writes in a fixed order and CREATOR reads back in that same order.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Description of classified document.
 */
data class Document(
    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("originalName")
    val originalName: String? = null,

    @field:SerializedName("type")
    val type: String? = null,

    @field:SerializedName("hash")
    val hash: String? = null,

    @field:SerializedName("url")
    val url: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel.writeString accepts null and readString returns it, so no presence marker is
        // needed here, unlike in the numeric and Boolean models.
        parcel.writeString(id)
        parcel.writeString(originalName)
        parcel.writeString(type)
        parcel.writeString(hash)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<Document> {
        override fun createFromParcel(parcel: Parcel): Document {
            // The argument order matches the write order, so swapping two reads would silently
            // exchange their values.
            return Document(
                id = parcel.readString(),
                originalName = parcel.readString(),
                type = parcel.readString(),
                hash = parcel.readString(),
                url = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Document?> {
            return arrayOfNulls(size)
        }
    }
}
