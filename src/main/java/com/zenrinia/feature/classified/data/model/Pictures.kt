/*
 * Holds a base URL string and an optional list of items. The list is parcelled as a presence flag,
 * a size, then each item's own fields in sequence.
 */
package com.zenrinia.feature.classified.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Pictures(
    @field:SerializedName("baseUrl")
    val baseUrl: String? = null,
    @field:SerializedName("items")
    val items: List<Item>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(baseUrl)
        // An empty list writes 1, 0 and is read back as an empty list, while null writes only 0,
        // so the two cases stay separate through a round trip.
        items?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { figure ->
                figure.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Pictures> {
        override fun createFromParcel(parcel: Parcel): Pictures {
            return Pictures(
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    mutableListOf<Item>().run {
                        repeat(times = parcel.readInt()) {
                            // parcelableCreator from kotlinx.parcelize looks up Item's CREATOR.
                            // Each call consumes one item's fields, so the repeat count must equal
                            // the size written by writeToParcel.
                            add(parcelableCreator<Item>().createFromParcel(parcel))
                        }
                        this
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Pictures?> {
            return arrayOfNulls(size)
        }
    }
}
