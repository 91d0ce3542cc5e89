package com.zenrinia.feature.classified.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.SerialValue

/**
 * The classified's status flags (flagsAndStatistics.flags), read by the cards, the detail
 * sections and the result map.
 */
@Parcelize
data class Flags(
    @SerialValue("isFlagged") val isFlagged: Boolean? = null,
    @SerialValue("isNewClassified") val isNew: Boolean? = null,
    @SerialValue("isNewPrice") val isNewPrice: Boolean? = null,
    @SerialValue("isUnderOption") val isUnderOption: Boolean? = null,
    @SerialValue("isPublicSale") val isPublicSale: Boolean? = null,
    @SerialValue("isNotarySale") val isNotarySale: Boolean? = null,
    @SerialValue("isBidditSale") val isBidditSale: Boolean? = null,
    @SerialValue("isLifeAnnuity") val isLifeAnnuity: Boolean? = null,
    @SerialValue("isNewlyBuilt") val isNewlyBuilt: Boolean? = null,
    @SerialValue("isInvestmentProject") val isInvestmentProject: Boolean? = null,
    @SerialValue("isLowEnergy") val isLowEnergy: Boolean? = null,
    @SerialValue("isPassiveHouse") val isPassiveHouse: Boolean? = null,
    @SerialValue("hasVideo") val hasVideo: Boolean? = null,
    @SerialValue("isXlHighlight") val isXlHighlight: Boolean? = null,
    @SerialValue("isXlPriority") val isXlPriority: Boolean? = null
) : Parcelable
