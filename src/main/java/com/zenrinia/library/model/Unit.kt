/*
 * Describes a group of units: a property type, bedroom, price and surface ranges, a sold unit
 * count and a list of ItemUnit entries. Gson fills it from the exposed JSON keys, and it is
 * parcelled for passing between Android components. Every field is written as a 0/1 presence flag
 * plus its value, and createFromParcel reads them back in the same order. The items list adds a
 * count before its elements so the reader knows how many to rebuild.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.zenrinia.library.model.enums.PropertyTypes
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Unit(

        @Expose
        @SerializedName("type")
        val type: PropertyTypes? = null,

        @Expose
        @SerializedName("bedroomCountRange")
        val bedroomCountRange: BedroomCountRange? = null,

        @Expose
        @SerializedName("items")
        val items: List<ItemUnit>? = null,

        @Expose
        @SerializedName("priceRange")
        val priceRange: PriceRange? = null,

        @Expose
        @SerializedName("soldUnitCount")
        val soldUnitCount: Int? = null,

        @Expose
        @SerializedName("surfaceRange")
        val surfaceRange: SurfaceRange? = null
) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (type == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        // The type enum is carried by its name and restored with valueOf, which
                        // throws if the reader has no constant with that name.
                        parcel.writeString(type.name)
                }

                if (bedroomCountRange == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        bedroomCountRange.writeToParcel(parcel, flags)
                }

                // A null list and an empty list stay distinct: null writes 0, while empty writes 1
                // and then a count of 0, and comes back as an empty list.
                if (items == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        // Example: two items write 1, 2, then each item's own fields in list
                        // order.
                        parcel.writeInt(items.size)
                        for (i in items) {
                                i.writeToParcel(parcel, flags)
                        }
                }

                if (priceRange == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        priceRange.writeToParcel(parcel, flags)
                }

                if (soldUnitCount == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(soldUnitCount)
                }

                if (surfaceRange == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        surfaceRange.writeToParcel(parcel, flags)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<Unit> {
                override fun createFromParcel(parcel: Parcel): Unit {
                        val type = parcel.run { if (readInt() == 0) null else PropertyTypes.valueOf(readString()!!) }
                        val bedroomCountRange = parcel.run { if (readInt() == 0) null else BedroomCountRange.CREATOR.createFromParcel(parcel) }
                        val items = parcel.run {
                                if (readInt() == 0) null else {
                                        // The count both sizes the ArrayList up front and fixes
                                        // how many ItemUnit records are consumed, so a mismatch
                                        // with the writer would shift every field read after it.
                                        val items_count = readInt()
                                        val items = ArrayList<ItemUnit>(items_count)
                                        for (i in 0 until items_count) {
                                                // Each element reads from the shared parcel
                                                // position, so the items must be read before
                                                // priceRange, just as they were written.
                                                items.add(ItemUnit.CREATOR.createFromParcel(parcel))
                                        }
                                        items
                                }
                        }
                        val priceRange = parcel.run { if (readInt() == 0) null else PriceRange.CREATOR.createFromParcel(parcel) }
                        // A stored count of 0 is written as 1, 0 and reads back as 0, not null.
                        val soldUnitCount = parcel.run { if (readInt() == 0) null else readInt() }
                        val surfaceRange = parcel.run { if (readInt() == 0) null else SurfaceRange.CREATOR.createFromParcel(parcel) }
                        return Unit(type, bedroomCountRange, items, priceRange, soldUnitCount, surfaceRange)
                }

                /**
                 * Required by Parcelable.Creator to build typed arrays; the elements start as
                 * null.
                 */
                override fun newArray(size: Int): Array<Unit?> {
                        return arrayOfNulls(size)
                }
        }
}
