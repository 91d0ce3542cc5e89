package com.zenrinia.feature.classified.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.PropertyType3
import com.zenrinia.library.model.enums.RealEstateProjectPhase
import com.zenrinia.library.model.enums.SaleStatus
import unnamed.SaleType
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a payload missing any key still builds a unit.
 * The keys in SerializedName give the wire names, and the property names may differ from them.
 * Parcelize lets the unit travel between Android components.
 */
@Parcelize
data class ItemUnit(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("bedroomCount") val bedroomCount: Int? = null,
    @SerializedName("floor") val floor: Int? = null,
    @SerializedName("mnemonic") val mnemonic: PropertyType3? = null,
    @SerializedName("price") val price: Double? = null,
    @SerializedName("realEstateProjectPhase") val realEstateProjectPhase: RealEstateProjectPhase? = null,
    @SerializedName("surface") val surface: Int? = null,
    @SerializedName("saleStatus") val saleStatus: SaleStatus? = null,
    @SerializedName("subtype") val subtype: SaleType? = null
): Parcelable
