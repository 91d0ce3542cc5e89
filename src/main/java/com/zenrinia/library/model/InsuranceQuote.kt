/*
 * Holds a yearly and a monthly premium as optional Quote values, mapped from JSON by Gson and
 * passed between Android components as a Parcelable. writeToParcel emits a 0/1 presence int before
 * each premium, yearly first, and InsuranceQuoteCreator reads them back in that order, handing
 * each payload to Quote.CREATOR.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InsuranceQuote(
        @SerializedName("yearlyPremium")
        var yearlyPremium: Quote? = null,
        @SerializedName("monthlyPremium")
        var monthlyPremium: Quote? = null
) : Parcelable {

    class InsuranceQuoteCreator : Parcelable.Creator<InsuranceQuote> {
        override fun createFromParcel(parcel: Parcel): InsuranceQuote {
            // Both fields use Quote.CREATOR, so the order of these two lines alone decides which
            // value becomes yearly and which becomes monthly.
            val yearlyPremium = if(parcel.readInt() == 0) null else Quote.CREATOR.createFromParcel(parcel)
            val monthlyPremium = if(parcel.readInt() == 0) null else Quote.CREATOR.createFromParcel(parcel)
            return InsuranceQuote(yearlyPremium, monthlyPremium)
        }

        override fun newArray(size: Int): Array<InsuranceQuote?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(yearlyPremium == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            yearlyPremium!!.writeToParcel(parcel, flags)
        }

        if(monthlyPremium == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            monthlyPremium!!.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<InsuranceQuote> = InsuranceQuoteCreator()
    }
}
