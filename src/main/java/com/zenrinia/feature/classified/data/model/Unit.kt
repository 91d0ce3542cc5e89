/*
 * Bundles a property type, bedroom, price and surface ranges, a sold count and a list of items,
 * parsed from JSON by Gson and passed between Android components as a Parcelable. Fields go into
 * the parcel in declaration order, each preceded by a 0 (null) or 1 (present) int flag, and the
 * private constructor reads them back in the same order. Inside this package the name Unit refers
 * to this class, not to Kotlin's Unit type.
 */
package com.zenrinia.feature.classified.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import unnamed.PropertyMainType
import com.google.gson.annotations.SerializedName

data class Unit(
    @field:SerializedName("type") val type: PropertyMainType? = null, @field:SerializedName("bedroomCountRange") val bedroomCountRange: BedroomCountRange? = null,
    @field:SerializedName("items") val items: List<ItemUnit>? = null,
    @field:SerializedName("priceRange") val priceRange: PriceRange? = null,
    @field:SerializedName("soldUnitCount") val soldUnitCount: Int? = null,
    @field:SerializedName("surfaceRange") val surfaceRange: SurfaceRange? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // The enum travels as its constant name, so a name that no longer exists makes valueOf
            // throw.
            PropertyMainType.valueOf(parcel.readString()!!)
        },
        if (parcel.readInt() == 0) null else BedroomCountRange.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) {
            null
        } else {
            // Item count followed by the items themselves, without per-item null markers
            val size = parcel.readInt()
            val list = ArrayList<ItemUnit>(size)
            for (index in 0 until size) {
                // parcelableCreator looks up ItemUnit's CREATOR, so ItemUnit must be a Parcelable
                // that reads back exactly what its writeToParcel wrote.
                list.add(parcelableCreator<ItemUnit>().createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) null else PriceRange.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else SurfaceRange.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // type is a val, so the smart cast after the null check lets name be read directly.
            parcel.writeString(type.name)
        }
        if (bedroomCountRange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bedroomCountRange?.writeToParcel(parcel, flags)
        }
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Two items write 1, then 2, then each item's own fields; an empty list writes 1 then
            // 0 and reads back as an empty list rather than null.
            items?.let { list ->
                parcel.writeInt(list.size)
                for (item in list) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        if (priceRange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            priceRange?.writeToParcel(parcel, flags)
        }
        if (soldUnitCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            soldUnitCount?.let { parcel.writeInt(it) }
        }
        if (surfaceRange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            surfaceRange?.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Unit> {
            override fun createFromParcel(parcel: Parcel): Unit = Unit(parcel)

            override fun newArray(size: Int): Array<Unit?> = arrayOfNulls(size)
        }
    }
}
