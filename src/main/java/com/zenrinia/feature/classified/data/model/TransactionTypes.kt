/*
 * Lists the two transaction kinds: Gson maps the JSON strings through SerializedName, and a Parcel
 * carries a constant by its name.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class TransactionTypes(private val value: String) :
    Parcelable {
    @SerializedName("FOR_RENT") FOR_RENT("FOR_RENT"),
    @SerializedName("FOR_SALE") FOR_SALE("FOR_SALE");

    /**
     * Only the constant name is written; createFromParcel passes it to valueOf, so renaming a
     * constant breaks reading parcels written before the rename.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = value

    fun value(): String = value

    companion object {
        // Entries keyed by their serialized value
        private val CONSTANTS = HashMap<String, TransactionTypes>()

        @JvmField val CREATOR: Parcelable.Creator<TransactionTypes> = object : Parcelable.Creator<TransactionTypes> {
            override fun createFromParcel(source: Parcel): TransactionTypes {
                // A null string throws at the !! and an unknown name makes valueOf throw
                // IllegalArgumentException.
                return valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<TransactionTypes?> {
                return arrayOfNulls(size)
            }
        }

        init {
            values().forEach { TransactionTypes.CONSTANTS[it.value] = it }
        }
    }
}
