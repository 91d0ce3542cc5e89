/*
 * Holds rental and return figures for a property as nullable fields that Gson fills from the JSON
 * keys named by @SerializedName, and moves them between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel form a matched pair: each nullable number goes out as
 * a presence int (0 for null, 1 otherwise) followed by the value, and the reader consumes the same
 * ints in the same field order. A change to any field's position, type or nullability must be made
 * in both methods together, or every later field is read from the wrong offset.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Investor(
        @SerializedName("isInvestmentProperty")
        val isInvestmentProperty: Boolean? = null,
        @SerializedName("currentMonthlyRentalIncome")
        val currentMonthlyRentalIncome: Double? = null,
        @SerializedName("currentReturnOnInvestment")
        private val currentReturnOnInvestment: Double? = null,
        @SerializedName("expectedMonthlyRentalIncome")
        private val expectedMonthlyRentalIncome: Double? = null,
        @SerializedName("expectedMonthlyRentalIncomeDescription")
        private val expectedMonthlyRentalIncomeDescription: String? = null,
        @SerializedName("expectedReturnOnInvestment")
        private val expectedReturnOnInvestment: Double? = null,
        @SerializedName("habitableUnitCount")
        private val habitableUnitCount: Int? = null,
        @SerializedName("occupancyRate")
        val occupancyRate: Float? = null
) : Parcelable {

    /**
     * Field order here must match the constructor argument order in createFromParcel. For example,
     * currentMonthlyRentalIncome = 1500.0 writes 1 then 1500.0, while null writes a single 0 and
     * nothing more.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (isInvestmentProperty == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The value follows as a second int, 1 for true and 0 for false, so a non-null Boolean
            // takes two ints and null takes one; the reader maps any nonzero back to true.
            out.writeInt(if (isInvestmentProperty) 1 else 0)
        }
        if (currentMonthlyRentalIncome == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(currentMonthlyRentalIncome)
        }
        if (currentReturnOnInvestment == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(currentReturnOnInvestment)
        }
        if (expectedMonthlyRentalIncome == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(expectedMonthlyRentalIncome)
        }
        // No presence flag is written here because writeString records null itself and readString
        // returns it, so this is the one field read back without a preceding readInt check.
        out.writeString(expectedMonthlyRentalIncomeDescription)
        if (expectedReturnOnInvestment == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(expectedReturnOnInvestment)
        }
        if (habitableUnitCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(habitableUnitCount)
        }
        if (occupancyRate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(occupancyRate)
        }
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Investor> = object : Parcelable.Creator<Investor> {
            override fun createFromParcel(parcel: Parcel): Investor {
                // Each readInt() flag check must run before its value read; Kotlin evaluates
                // arguments left to right, so this sequence mirrors writeToParcel field by field.
                return Investor(
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readFloat()
                )
            }

            override fun newArray(size: Int): Array<Investor?> {
                return arrayOfNulls(size)
            }
        }
    }
}
