/*
 * Holds a borrower's monthly outgoings: rent, alimony and a list of credits. Each amount is
 * written as a flag and a double. The credits list is written as a flag, its size, and then each
 * Credits through its own writeToParcel. The creator reads everything back in this sequence.
 */
package com.zenrinia.library.model.mortgage

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MonthlyExpense (
    @SerializedName("rent") val rent: Double? = null,
    @SerializedName("alimony") val alimony: Double? = null,
    @SerializedName("credits") val credits: ArrayList<Credits>? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (rent != null) {
            dest.writeInt(1)
            dest.writeDouble(rent)
        } else dest.writeInt(0)
        if (alimony != null) {
            dest.writeInt(1)
            dest.writeDouble(alimony)
        } else dest.writeInt(0)
        // Unlike the borrowers in FinancialProfile, the entries carry no per-item flag, because
        // the element type is the non-null Credits.
        if (credits != null) {
            dest.writeInt(1)
            dest.writeInt(credits.size)
            for (credit in credits) {
                credit.writeToParcel(dest, flags)
            }
        } else dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonthlyExpense> = MonthlyExpenseCreator()
    }

    class MonthlyExpenseCreator : Parcelable.Creator<MonthlyExpense> {

        override fun createFromParcel(parcel: Parcel): MonthlyExpense = MonthlyExpense(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else {
                // For example, ints 1 and 2 followed by two Credits records give a two-item list.
                // Ints 1 and 0 give an empty list, and a single 0 gives null.
                val size = parcel.readInt()
                val credits = ArrayList<Credits>(size)
                var n = 0
                while (n != size) {
                    // Each Credits reads its own flags and fields, so the parcel position after
                    // the loop is where the next value starts.
                    credits.add(Credits.CREATOR.createFromParcel(parcel))
                    ++n
                }
                credits
            }
        )

        override fun newArray(size: Int): Array<MonthlyExpense?> =
            arrayOfNulls(size)

    }
}
