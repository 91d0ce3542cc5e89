/*
 * Carries a nullable base URL string and an optional list of Item objects through a Parcel. The
 * list is written as a presence flag, then its size, then each Item through its own writeToParcel.
 * The creator reads the flag and the size and rebuilds each element with Item.CREATOR, so Item's
 * own write and read order must also match.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Pictures(
        @SerializedName("baseUrl") val baseUrl: String? = null,
        @SerializedName("items") val items: List<Item>? = null


) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.baseUrl) /* kotlin.String? */
        // Example: a two-element list writes 1, 2, then both Items. An empty list writes 1, 0 and
        // reads back as an empty list, not null.
        if(this.items == null) { parcel.writeInt(0); } else { parcel.writeInt(1); parcel.writeInt(this.items.size); for(item in this.items) { item.writeToParcel(parcel, flags) } }; /* kotlin.collections.List<Item>? */
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Pictures> = PicturesCreator()
    }

    class PicturesCreator : Parcelable.Creator<Pictures> {
        override fun createFromParcel(parcel: Parcel): Pictures {
            // The loop 1..listSize runs listSize times, and it runs no times when the size is 0.
            return Pictures(
                    parcel.readString(), /* kotlin.String? */
                    if(parcel.readInt() == 0) { null } else { val listSize = parcel.readInt(); ArrayList<Item>(listSize).apply { for(i in 1..listSize) { this.add(Item.CREATOR.createFromParcel(parcel)) } } } /* kotlin.collections.MutableList<Item>? */
            )
        }

        override fun newArray(size: Int): Array<Pictures?> {
            return arrayOfNulls(size)
        }
    }

}
