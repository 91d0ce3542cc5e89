/*
 * Ties a user correlation id to a list of borrowers and parcels that list, including null entries.
 * The layout is a presence flag, the size, and then for each entry its own flag followed by that
 * Borrower's fields. The creator walks the same layout in the same order.
 */
package com.zenrinia.library.model.mortgage

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FinancialProfile (
    @SerializedName("userCorrelationId") val userCorrelationId: String? = null,
    @SerializedName("borrowers") val borrowers: ArrayList<Borrower?>? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userCorrelationId)
        // Null is handled at two levels. A lone 0 means there is no list at all, while a present
        // list may still contain null entries, each marked by its own 0.
        if (borrowers != null) {
            dest.writeInt(1)
            dest.writeInt(borrowers.size)
            for (borrower in borrowers) {
                if (borrower != null) {
                    dest.writeInt(1)
                    borrower.writeToParcel(dest, flags)
                } else dest.writeInt(0)
            }
        } else dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FinancialProfile> = FinancialProfileCreator()
    }

    class FinancialProfileCreator : Parcelable.Creator<FinancialProfile> {

        override fun createFromParcel(parcel: Parcel): FinancialProfile = FinancialProfile(
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                // For example, ints 1, 2, 0, 1 followed by one borrower record give [null,
                // Borrower]. A size of 0 gives an empty list rather than null.
                val size = parcel.readInt()
                val borrowers = ArrayList<Borrower?>(size)
                var n = 0
                // The loop runs exactly the stored number of times, so each element uses up only
                // its own flag and fields.
                while (n != size) {
                    borrowers.add(if (parcel.readInt() == 0) null
                    else Borrower.CREATOR.createFromParcel(parcel))
                    ++n
                }
                borrowers
            }
        )

        override fun newArray(size: Int): Array<FinancialProfile?> = arrayOfNulls(size)

    }
}
