/*
 * Describes toilets as a count plus a list of ItemToilet details, loaded through Gson and passed
 * in Parcels. The parcel carries count and then items, each preceded by an int marker where 0
 * means null. createFromParcel reads them back in that order, so the two methods must change
 * together.
 */
package com.zenrinia.feature.classified.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.ListParcelReader
import unnamed.IntParcelWriter
import unnamed.ListParcelWriter

class Toilet(
    @SerializedName("count")
    val count: Int?,

    @SerializedName("items")
    val items: List<ItemToilet>?
) : Parcelable {
    constructor() : this(null, null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Toilet) return false

        if (count != other.count) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        // The Int count feeds the hash directly, so a count of 2 with null items hashes to
        // 31*2+0=62.
        var result = count ?: 0
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Toilet(count=$count, items=$items)"
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if (count == null) writeInt(0)
            else IntParcelWriter.write(parcel, 1, count)
            if(items == null) writeInt(0)
            else ListParcelWriter.writeHeader(parcel, 1, items!!).let {
                while (it.hasNext()) (it.next() as ItemToilet).writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Toilet> = ParcelFactory()
    }

    class ParcelFactory : Parcelable.Creator<Toilet> {

        override fun createFromParcel(parcel: Parcel): Toilet =
            parcel.run {
                // For count, marker 0 yields null; any other marker is followed by the count value
                // itself, read with a second readInt.
                Toilet(
                    count = if (readInt() == 0) null else parcel.readInt(),
                    items = if(readInt() == 0) null else arrayListOf<ItemToilet>().apply {
                        val size = parcel.readInt()
                        var index = 0
                        // The creator comes from kotlinx.parcelize's parcelableCreator rather than
                        // a direct CREATOR reference, and readItem's returned index drives the
                        // loop until it reaches size.
                        while (index != size) index = ListParcelReader.readItem(
                            parcelableCreator<ItemToilet>(), parcel, this, index, 1)
                    }
                )
            }

        override fun newArray(size: Int): Array<Toilet?> = arrayOfNulls(size)
    }
}
