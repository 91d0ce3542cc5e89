package com.zenrinia.feature.classified.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.PropertyType3
import unnamed.RealEstateProjectPhase
import unnamed.SaleStatus
import unnamed.SaleType
import unnamed.SerialValue

/**
 * Every field is nullable with a null default, so a payload missing any key still builds a unit.
 * The keys in SerialValue give the wire names, and the property names may differ from them.
 * Parcelize lets the unit travel between Android components.
 */
@Parcelize
data class ItemUnit(
    @SerialValue("id") val id: Int? = null,
    @SerialValue("bedroomCount") val bedroomCount: Int? = null,
    @SerialValue("floor") val floor: Int? = null,
    @SerialValue("mnemonic") val mnemonic: PropertyType3? = null,
    @SerialValue("price") val price: Double? = null,
    @SerialValue("realEstateProjectPhase") val realEstateProjectPhase: RealEstateProjectPhase? = null,
    @SerialValue("surface") val surface: Int? = null,
    @SerialValue("saleStatus") val saleStatus: SaleStatus? = null,
    @SerialValue("subtype") val subtype: SaleType? = null
): Parcelable
