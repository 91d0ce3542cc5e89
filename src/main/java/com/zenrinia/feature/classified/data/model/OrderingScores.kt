/*
 * Carries a listing's ordering values as nullable numbers plus a date string, parsed by Gson and
 * passed through a Parcel. Each nullable number is written as a presence int: 1 followed by the
 * value, or a lone 0. The date uses writeString, which stores null itself. createFromParcel reads
 * the same five slots in the same order, so adding or moving a field means changing both methods
 * together.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderingScores(
    @field:SerializedName("adQuality")
    val adQuality: Double? = null,
    @field:SerializedName("date")
    val date: String? = null,
    @field:SerializedName("default")
    val default: Int? = null,
    @field:SerializedName("price")
    val price: Double? = null,
    @field:SerializedName("priceSqm")
    val priceSqm: Double? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        adQuality?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(date)
        default?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        price?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        priceSqm?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderingScores> {
        override fun createFromParcel(parcel: Parcel): OrderingScores {
            // The flag must be read before the value: reading the double first would consume the
            // flag's bytes and shift every later field.
            val nullableDouble: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
            val nullableString = parcel.readString()
            // The flag for default is read here, but its Int value is read only inside the
            // constructor call. The stream order still holds because Kotlin evaluates arguments
            // left to right.
            val readInt = parcel.readInt()
            return OrderingScores(
                nullableDouble,
                nullableString,
                if (readInt == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
            )
        }

        override fun newArray(size: Int): Array<OrderingScores?> {
            return arrayOfNulls(size)
        }
    }
}
