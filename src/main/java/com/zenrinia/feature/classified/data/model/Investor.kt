package com.zenrinia.feature.classified.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.SerialValue

/**
 * Data from classified.
 */
@Parcelize
data class Investor(
        @SerialValue("isInvestmentProperty") val isInvestmentProperty: Boolean? = null,
        @SerialValue("currentMonthlyRentalIncome") val currentMonthlyRentalIncome: Double? = null,
        @SerialValue("currentReturnOnInvestment") val currentReturnOnInvestment: Double? = null,
        @SerialValue("expectedMonthlyRentalIncome") val expectedMonthlyRentalIncome: Double? = null,
        @SerialValue("expectedMonthlyRentalIncomeDescription") val expectedMonthlyRentalIncomeDescription: String? = null,
        @SerialValue("expectedReturnOnInvestment") val expectedReturnOnInvestment: Double? = null,
        @SerialValue("habitableUnitCount") val habitableUnitCount: Int? = null,
        @SerialValue("occupancyRate") val occupancyRate: Float? = null
) : Parcelable
