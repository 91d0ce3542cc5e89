/*
 * Holds three optional yes/no facts about a residential rental (big pets, small pets, furnished),
 * read from JSON by Gson and carried across Android components as a Parcelable. Each Boolean keeps
 * all three states through the parcel: writeToParcel emits a presence int and, when present, a
 * second int of 1 or 0, and CREATOR.createFromParcel reads the fields back in the same order.
 * Rental writes and reads this object inline inside its own parcel.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Residential(
        @Expose
        @SerializedName("areBigPetsAllowed")
        val isBigPetsAllowed: Boolean? = null,
        @Expose
        @SerializedName("areSmallPetsAllowed")
        val isSmallPetsAllowed: Boolean? = null,
        @Expose
        @SerializedName("isFurnished")
        val isFurnished: Boolean? = null
): Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                when (isBigPetsAllowed) {
                        null -> parcel.writeInt(0)
                        else -> {
                                parcel.writeInt(1)
                                // Example: true writes 1 then 1, false writes 1 then 0, and null
                                // writes a lone 0, so a present false stays distinct from an
                                // absent value.
                                parcel.writeInt(if (isBigPetsAllowed) 1 else 0)
                        }
                }
                when (isSmallPetsAllowed) {
                        null -> parcel.writeInt(0)
                        else -> {
                                parcel.writeInt(1)
                                parcel.writeInt(if (isSmallPetsAllowed) 1 else 0)
                        }
                }
                when (isFurnished) {
                        null -> parcel.writeInt(0)
                        else -> {
                                parcel.writeInt(1)
                                parcel.writeInt(if (isFurnished) 1 else 0)
                        }
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<Residential> {
                override fun createFromParcel(parcel: Parcel): Residential {
                        return Residential(
                                when (parcel.readInt()) {
                                        0 -> null
                                        else -> parcel.readInt() != 0
                                },
                                when (parcel.readInt()) {
                                        0 -> null
                                        else -> parcel.readInt() != 0
                                },
                                when (parcel.readInt()) {
                                        0 -> null
                                        else -> parcel.readInt() != 0
                                }
                        )
                }

                override fun newArray(size: Int): Array<Residential?> {
                        return arrayOfNulls(size)
                }
        }

}
