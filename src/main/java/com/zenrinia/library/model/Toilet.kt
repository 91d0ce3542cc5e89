/*
 * Keeps an optional toilet count next to an optional list of ItemToilet entries, as parsed by
 * Gson, and flattens both into a Parcel and back. Nothing ties count to the list size, so the two
 * travel independently.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

public data class Toilet(
        @SerializedName("count")
        public var count: Int? = null,

        @SerializedName("items")
        public var items: List<ItemToilet>? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * count is written as a flag and its value. items is written as a flag, its size and then each
     * entry. So count 3 with null items writes 1, 3, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val count = this@Toilet.count
        if (count == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(count)
        }
        val items = this@Toilet.items
        if (items == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(items.size)
            items.forEach{it.writeToParcel(this, flags)}
        }
    }

    public companion object {
        @JvmField
        public final val CREATOR: Parcelable.Creator<Toilet> = object :
                Parcelable.Creator<Toilet> {
            // The loop bound reads the size once. Then ItemToilet.CREATOR consumes that many
            // entries from the same Parcel position.
            override fun createFromParcel(source: Parcel): Toilet = Toilet(
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else ArrayList<ItemToilet>().apply { for(i in 0 until source.readInt()) { add(ItemToilet.CREATOR.createFromParcel(source)) } }
            )
            override fun newArray(size: Int): Array<Toilet?> = arrayOfNulls(size)
        }
    }
}
