/*
 * Describes a street by type, name, number and floor, parsed by Gson and passed as a Parcelable.
 * Its hashCode, toString and parcel layout all put type and name before number and floor, so
 * createFromParcel must reorder the values to fit the constructor.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Street(
    @SerializedName("number") val number: Int?,
    @SerializedName("floor") val floor: Int?,
    @SerializedName("type") val type: String?,
    @SerializedName("name") val name: String?
) : Parcelable {
    // Hash and text use the order type, name, number, floor rather than the constructor order
    override fun hashCode(): Int {
        // Equals is still the generated one over the same four fields, so equal streets get equal
        // hashes. A null field adds 0.
        var result = type?.hashCode() ?: 0
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + (number?.hashCode() ?: 0)
        result = result * 31 + (floor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Street(type=$type, name=$name, number=$number, floor=$floor)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(type)
            writeString(name)
            if (number == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(number)
            }
            if (floor == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(floor)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Street> {
        override fun createFromParcel(parcel: Parcel): Street {
            return with(parcel) {
                // Type and name are read first into locals because the parcel holds them ahead of
                // the numbers, while the constructor takes number and floor first.
                val tmpType = readString()
                val tmpName = readString()
                Street(
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt(),
                    tmpType,
                    tmpName
                )
            }
        }

        override fun newArray(size: Int): Array<Street?> {
            return arrayOfNulls(size)
        }
    }
}
