/*
 * Separates rent listings from sale listings, with a label resource for each constant. The enum is
 * Parcelable: it writes only its constant name so it can travel in a Parcel, and it is rebuilt on
 * the other side with valueOf.
 */
package com.zenrinia.library.model.enums

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenrinia.immoweb.R

enum class TransactionTypes(val labelRes: Int) : Parcelable {
    @SerializedName("FOR_RENT")
    FOR_RENT(R.string.for_rent),
    @SerializedName("FOR_SALE")
    FOR_SALE(R.string.for_sale);

    fun value(): String {
        return name
    }

    override fun toString(): String = name

    /**
     * Only the name goes into the parcel, so the labelRes field is not written and is restored
     * from the constant itself.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    override fun describeContents(): Int= 0

    companion object {
        private val CONSTANTS = HashMap<String, TransactionTypes>()

        init {
            for (c in values()) {
                CONSTANTS.put(c.value(), c)
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<TransactionTypes> {
            override fun createFromParcel(parcel: Parcel): TransactionTypes {
                // Reads back the name written by writeToParcel. A missing string fails the !!
                // check, and an unknown name makes valueOf throw IllegalArgumentException.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TransactionTypes?> = arrayOfNulls<TransactionTypes>(size)

        }

    }

}
