package com.zenrinia.feature.classified.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Data from classified.
 */
@Parcelize
data class Investor(
        @SerializedName("isInvestmentProperty") val isInvestmentProperty: Boolean? = null,
        @SerializedName("currentMonthlyRentalIncome") val currentMonthlyRentalIncome: Double? = null,
        @SerializedName("currentReturnOnInvestment") val currentReturnOnInvestment: Double? = null,
        @SerializedName("expectedMonthlyRentalIncome") val expectedMonthlyRentalIncome: Double? = null,
        @SerializedName("expectedMonthlyRentalIncomeDescription") val expectedMonthlyRentalIncomeDescription: String? = null,
        @SerializedName("expectedReturnOnInvestment") val expectedReturnOnInvestment: Double? = null,
        @SerializedName("habitableUnitCount") val habitableUnitCount: Int? = null,
        @SerializedName("occupancyRate") val occupancyRate: Float? = null
) : Parcelable
