/*
 * Describes a group of units with optional enums, ranges, counts and an int list, mapped from JSON
 * by Gson and passed between components as a Parcelable. Every field is written as an int presence
 * flag, 0 for null and 1 for present. A present field is then followed by its value: enums as
 * their constant name, Int fields as one int, the list as a count plus its elements, and the two
 * range models through their own writeToParcel. ParcelCreator reads the flags and values back in
 * exactly the order writeToParcel emits them, so the two must be edited together.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.zenrinia.library.model.enums.Mnemonic
import com.zenrinia.library.model.enums.PropertySubtypes
import com.zenrinia.library.model.enums.PropertyTypes

data class StandardUnit(

    @SerializedName("mnemonic")
    val mnemonic: Mnemonic? = null,

    @SerializedName("items")
    val items: List<Int>? = null,

    @SerializedName("priceRange")
    val priceRange: PriceRange? = null,

    @SerializedName("surfaceRange")
    val surfaceRange: SurfaceRange? = null,

    @SerializedName("soldUnitCount")
    val soldUnitCount: Int? = null,

    @SerializedName("subtypes")
    val subtypes: PropertySubtypes? = null,

    @SerializedName("bedroomCount")
    val bedroomCount: Int? = null,

    @SerializedName("type")
    val type: PropertyTypes? = null,

    @SerializedName("floorPlanCount")
    val floorPlanCount: Int? = null,

    @SerializedName("specificationCount")
    val specificationCount: Int? = null

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StandardUnit> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<StandardUnit> {
        override fun createFromParcel(parcel: Parcel): StandardUnit {
            return StandardUnit(
                mnemonic = if (parcel.readInt() == 0) {
                    null
                } else {
                    // valueOf throws IllegalArgumentException when the string read is not a
                    // Mnemonic constant name, and !! throws when the string read is null.
                    Mnemonic.valueOf(parcel.readString()!!)
                },

                items = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The count written by writeToParcel sizes a list of nulls, and the loop fills
                    // it one int at a time. For example, items [4, 7] arrive as flag 1, count 2,
                    // then 4 and 7.
                    val nullArrayItems = MutableList<Int?>(parcel.readInt(), { null })
                    for (i in 0 until nullArrayItems.size) {
                        nullArrayItems[i] = parcel.readInt()
                    }
                    // Each slot was assigned in the loop, so the non-null copy holds the same
                    // values. A count of 0 yields an empty list rather than null.
                    val notNullArrayItems = List<Int>(nullArrayItems.size, { nullArrayItems[it]!! })

                    notNullArrayItems
                },

                priceRange = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The nested creator reads from the current position, consuming the bytes
                    // PriceRange.writeToParcel produced.
                    PriceRange.CREATOR.createFromParcel(parcel)
                },

                surfaceRange = if (parcel.readInt() == 0) {
                    null
                } else {
                    SurfaceRange.CREATOR.createFromParcel(parcel)
                },

                soldUnitCount = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Int? fields use the same flag so that a real count of 0 stays distinct from
                    // a missing one.
                    parcel.readInt()
                },

                subtypes = if (parcel.readInt() == 0) {
                    null
                } else {
                    PropertySubtypes.valueOf(parcel.readString()!!)
                },

                bedroomCount = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },

                type = if (parcel.readInt() == 0) {
                    null
                } else {
                    PropertyTypes.valueOf(parcel.readString()!!)
                },

                floorPlanCount = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },

                specificationCount = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        /**
         * Gives the framework a typed array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<StandardUnit?> = arrayOfNulls(size)

    }


    /**
     * Returns 0 because no file descriptors are flattened into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and ParcelCreator reads them back in that same
     * sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {

        if (mnemonic == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The constant's name is written rather than its ordinal, so the reader depends on
            // constant names, not on declaration order.
            out.writeString(mnemonic.name)
        }

        if (items == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes before the elements so the reader knows how many ints to consume.
            out.writeInt(items.size)
            items.forEach {
                out.writeInt(it)
            }
        }

        if (priceRange == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            priceRange.writeToParcel(out, flags)
        }

        if (surfaceRange == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            surfaceRange.writeToParcel(out, flags)
        }

        if (soldUnitCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(soldUnitCount)
        }

        if (subtypes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(subtypes.name)
        }

        if (bedroomCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bedroomCount)
        }

        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(type.name)
        }

        if (floorPlanCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(floorPlanCount)
        }

        if (specificationCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(specificationCount)
        }
    }

}
