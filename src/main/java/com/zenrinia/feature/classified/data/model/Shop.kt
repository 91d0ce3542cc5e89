/*
 * Holds optional shop details: goodwill price, shop window width and whether the shop has
 * goodwill. Each field is parcelled as an int presence flag followed by its value, and
 * createFromParcel reads them back in the same order.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Shop(
    @SerializedName("goodwillPrice") val goodwillPrice: Double?,
    @SerializedName("shopWindowWidth") val shopWindowWidth: Double?,
    @SerializedName("hasGoodwill") val hasGoodwill: Boolean?
) : Parcelable {
    constructor() : this(null, null, null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (goodwillPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(goodwillPrice)
        }
        if (shopWindowWidth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(shopWindowWidth)
        }
        // The Boolean becomes a second int, 1 or 0. For example, goodwillPrice 25000.0, no width
        // and hasGoodwill true write 1, 25000.0, 0, 1, 1.
        if (hasGoodwill == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasGoodwill) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Shop> = object : Parcelable.Creator<Shop> {
            override fun createFromParcel(parcel: Parcel): Shop = Shop(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )

            override fun newArray(size: Int): Array<Shop?> = arrayOfNulls(size)
        }
    }
}
