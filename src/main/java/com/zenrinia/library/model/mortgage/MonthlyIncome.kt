/*
 * Holds three optional monthly income amounts: revenue, rent and replacement. For a Parcel, they
 * are written as three flag-and-double pairs in declaration order.
 */
package com.zenrinia.library.model.mortgage

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MonthlyIncome (
    @SerializedName("revenue") val revenue: Double? = null,
    @SerializedName("rent") val rent: Double? = null,
    @SerializedName("replacement") val replacement: Double? = null,
) : Parcelable {
    /**
     * Returns 0 because the written content includes no file descriptors.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 0 marks null and 1 precedes the value. For example, revenue 2500.0 with rent and
        // replacement null writes 1, 2500.0, 0, 0.
        if (revenue != null) {
            dest.writeInt(1)
            dest.writeDouble(revenue)
        } else dest.writeInt(0)
        if (rent != null) {
            dest.writeInt(1)
            dest.writeDouble(rent)
        } else dest.writeInt(0)
        if (replacement != null) {
            dest.writeInt(1)
            dest.writeDouble(replacement)
        } else dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonthlyIncome> = MonthlyIncomeCreator()
    }

    class MonthlyIncomeCreator : Parcelable.Creator<MonthlyIncome> {

        /**
         * Each argument reads its own flag and, when the flag is 1, the double that follows. The
         * three reads must therefore stay in the field order used by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): MonthlyIncome = MonthlyIncome(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble()
        )

        override fun newArray(size: Int): Array<MonthlyIncome?> = arrayOfNulls(size)

    }
}
