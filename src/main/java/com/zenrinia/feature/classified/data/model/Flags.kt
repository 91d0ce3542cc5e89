package com.zenrinia.feature.classified.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * The classified's status flags (flagsAndStatistics.flags), read by the cards, the detail
 * sections and the result map.
 */
@Parcelize
data class Flags(
    @SerializedName("isFlagged") val isFlagged: Boolean? = null,
    @SerializedName("isNewClassified") val isNew: Boolean? = null,
    @SerializedName("isNewPrice") val isNewPrice: Boolean? = null,
    @SerializedName("isUnderOption") val isUnderOption: Boolean? = null,
    @SerializedName("isPublicSale") val isPublicSale: Boolean? = null,
    @SerializedName("isNotarySale") val isNotarySale: Boolean? = null,
    @SerializedName("isBidditSale") val isBidditSale: Boolean? = null,
    @SerializedName("isLifeAnnuity") val isLifeAnnuity: Boolean? = null,
    @SerializedName("isNewlyBuilt") val isNewlyBuilt: Boolean? = null,
    @SerializedName("isInvestmentProject") val isInvestmentProject: Boolean? = null,
    @SerializedName("isLowEnergy") val isLowEnergy: Boolean? = null,
    @SerializedName("isPassiveHouse") val isPassiveHouse: Boolean? = null,
    @SerializedName("hasVideo") val hasVideo: Boolean? = null,
    @SerializedName("isXlHighlight") val isXlHighlight: Boolean? = null,
    @SerializedName("isXlPriority") val isXlPriority: Boolean? = null
) : Parcelable
