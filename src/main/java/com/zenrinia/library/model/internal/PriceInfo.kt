/*
 * Holds preformatted price strings for sale and rental listings, chooses which one to show for a
 * PriceType and parcels all twelve fields. getPriceText picks a default type from transactionTypes
 * and delegates to formatPrice. formatPrice selects the field, adds the monthly costs when present
 * and falls back to localized no-price text. getPriceValue returns only the raw sale values.
 */
package com.zenrinia.library.model.internal

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.zenrinia.feature.classified.data.model.TransactionTypes
import unnamed.Assertions
import unnamed.PriceType
import com.zenrinia.immoweb.R

/**
 * Class representing a dataset containing price info
 */
data class PriceInfo(
    var transactionTypes: TransactionTypes?,
    var label: String?,
    var salePrice: String?,
    var salePricePerSqm: String?,
    var rentMonthlyPrice: String?,
    var rentMonthlyCosts: String?,
    var rentYearlyPrice: String?,
    var rentYearlyPricePerSqm: String?,
    var shortSalePrice: String?,
    var shortSalePricePerSqm: String?,
    var oldPrice: String?,
    var vat: String?
) : Parcelable {

    /**
     * Builds an instance with every field null, so formatPrice then returns the no-price text.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes transactionTypes first as a Parcelable, then eleven strings in declaration order.
     * createFromParcel reads them back in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.transactionTypes, flags)
        dest.writeString(this.label)
        dest.writeString(this.salePrice)
        dest.writeString(this.salePricePerSqm)
        dest.writeString(this.rentMonthlyPrice)
        dest.writeString(this.rentMonthlyCosts)
        dest.writeString(this.rentYearlyPrice)
        dest.writeString(this.rentYearlyPricePerSqm)
        dest.writeString(this.shortSalePrice)
        dest.writeString(this.shortSalePricePerSqm)
        dest.writeString(this.oldPrice)
        dest.writeString(this.vat)
    }

    @Suppress("UNREACHABLE_CODE")
    fun getPriceText(context: Context, priceType: PriceType? = if (transactionTypes == TransactionTypes.FOR_SALE) {
                                                            PriceType.PRICE
                                                            } else {
                                                            PriceType.MONTHLY_RENTAL_PRICE
                                                            }) = formatPrice(context, priceType, false)

    /**
     * descending swaps in the short-sale fields for PRICE and PRICE_PER_SQM only, and the other
     * types ignore it.
     */
    fun formatPrice(context: Context, priceType: PriceType?, descending: Boolean): String? {
        var type = priceType
        if (type == null) {
            type = if (transactionTypes == TransactionTypes.FOR_SALE) PriceType.PRICE else PriceType.MONTHLY_RENTAL_PRICE
        }
        val price: String? = when (type) {
            PriceType.PRICE -> if (descending) this.shortSalePrice else this.salePrice
            PriceType.PRICE_PER_SQM -> if (descending) this.shortSalePricePerSqm else this.salePricePerSqm
            // Costs are added only when both strings are present, so "1200" and "150" give "1200
            // (+150)". Empty costs or a null price return the monthly price alone, which may be
            // null.
            PriceType.MONTHLY_RENTAL_PRICE -> if (TextUtils.isEmpty(this.rentMonthlyCosts) || this.rentMonthlyPrice == null) {
                this.rentMonthlyPrice
            } else {
                String.format("%s (+%s)", this.rentMonthlyPrice, this.rentMonthlyCosts)
            }
            PriceType.YEARLY_RENTAL_PRICE -> this.rentYearlyPrice
            PriceType.YEARLY_RENTAL_PRICE_PER_SQM -> this.rentYearlyPricePerSqm
            else -> {
                // Any other PriceType goes to Assertions.unreachable(), and if that returns, the
                // result is null rather than the no-price text.
                Assertions.unreachable()
                return null
            }
        }
        // A missing price becomes the no_price string, wrapped in x_per_sqm only for
        // PRICE_PER_SQM. YEARLY_RENTAL_PRICE_PER_SQM gets plain no_price.
        if (price == null) {
            return if (type == PriceType.PRICE_PER_SQM) context.getString(R.string.x_per_sqm, context.getString(R.string.no_price)) else context.getString(
                    R.string.no_price)
        } else {
            return price
        }
    }

    /**
     * Returns only the regular sale fields, never the short-sale ones. A null type or any other
     * type gives null.
     */
    fun getPriceValue(priceType: PriceType?): String? {
        return when (priceType) {
            PriceType.PRICE -> this.salePrice
            PriceType.PRICE_PER_SQM -> this.salePricePerSqm
            else -> null
        }
    }

    companion object CREATOR : Parcelable.Creator<PriceInfo> {

        /**
         * Reads transactionTypes with PriceInfo's class loader so that its class can be found,
         * then the eleven strings in writing order.
         */
        override fun createFromParcel(parcel: Parcel): PriceInfo {
            return PriceInfo(
                    parcel.readParcelable(PriceInfo::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PriceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
