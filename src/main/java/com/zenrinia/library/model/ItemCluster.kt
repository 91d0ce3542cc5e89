/*
 * Holds room count, surface, price, floor, id, mnemonic and sale status, read from JSON by Gson
 * through the @SerializedName keys, and makes them Parcelable. A Parcel carries no field names, so
 * writeToParcel and ItemClusterCreator.createFromParcel must walk the seven fields in the same
 * order. Any field added or moved has to change in both places together.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.IntParcelWriter
import com.google.gson.annotations.SerializedName

data class ItemCluster(

    @SerializedName("roomCount")
    var roomCount: Int? = null,

    @SerializedName("surface")
    var surface: Int? = null,

    @SerializedName("price")
    var price: Int? = null,

    @SerializedName("mnemonic")
    var mnemonic: String? = null,

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("saleStatus")
    var saleStatus: String? = null,

    @SerializedName("floor")
    var floor: Int? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemCluster> = ItemClusterCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * Each nullable Int is written as a presence int (0 = null) followed, via IntParcelWriter with
     * flag 1, by its value; strings go through writeString, which carries null itself.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            if (roomCount == null) writeInt(0) else IntParcelWriter.write(this, 1, roomCount!!)
            if (surface == null) writeInt(0) else IntParcelWriter.write(this, 1, surface!!)
            if (price == null) writeInt(0) else IntParcelWriter.write(this, 1, price!!)
            writeString(mnemonic)
            if (id == null) writeInt(0) else IntParcelWriter.write(this, 1, id!!)
            writeString(saleStatus)
            if (floor == null) writeInt(0) else IntParcelWriter.write(this, 1, floor!!)
        }
    }

    @Suppress("UNUSED")
    class ItemClusterCreator : Parcelable.Creator<ItemCluster> {
        /**
         * Reads a presence int for each Int field and only then the value, so a null consumes one
         * int. For example, with roomCount null and surface 80, the reader gets 0 for roomCount,
         * then surface's nonzero marker, then 80.
         */
        override fun createFromParcel(source: Parcel) = ItemCluster(
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<ItemCluster?>(size)
    }
}
