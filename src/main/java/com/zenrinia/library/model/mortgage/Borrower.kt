/*
 * Holds one borrower's age, income, expenses and dependants, filled from JSON by Gson through the
 * serialized names and passed between Android components as a Parcelable. writeToParcel writes the
 * fields in declaration order, and BorrowerCreator reads them back in that same order, so the two
 * must always change together. Each nullable non-string field is preceded by an int flag: 1 means
 * present and 0 means null. The nested income and expense objects write their own fields right
 * after their flag.
 */
package com.zenrinia.library.model.mortgage

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Borrower (
    @SerializedName("isMainBorrower") val isMainBorrower: Boolean = false,
    @SerializedName("birthDate") val birthDate: String? = null,
    @SerializedName("monthlyIncome") val monthlyIncome: MonthlyIncome? = null,
    @SerializedName("monthlyExpense") val monthlyExpense: MonthlyExpense? = null,
    @SerializedName("dependentPersons") val dependentPersons: Int? = null,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is stored as int 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (isMainBorrower) 1 else 0)
        dest.writeString(birthDate)
        // The flag tells the reader whether to call MonthlyIncome.CREATOR. Without it, a null
        // income would shift every later read.
        if (monthlyIncome != null) {
            dest.writeInt(1)
            monthlyIncome.writeToParcel(dest, flags)
        } else dest.writeInt(0)
        if (monthlyExpense != null) {
            dest.writeInt(1)
            monthlyExpense.writeToParcel(dest, flags)
        } else dest.writeInt(0)
        if (dependentPersons != null) {
            dest.writeInt(1)
            dest.writeInt(dependentPersons)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Borrower> = BorrowerCreator()
    }

    class BorrowerCreator : Parcelable.Creator<Borrower> {

        /**
         * Arguments are read in exactly the write order. For example, if the flag for
         * monthlyIncome is 0, the income is null and the next int read is the expense flag.
         */
        override fun createFromParcel(parcel: Parcel): Borrower = Borrower(
            parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else MonthlyIncome.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else MonthlyExpense.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<Borrower?> = arrayOfNulls(size)

    }
}
