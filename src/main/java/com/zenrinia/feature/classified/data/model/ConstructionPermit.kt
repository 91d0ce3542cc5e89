package com.zenrinia.feature.classified.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.SerialValue

/**
 * ConstructionPermit DTO.
 * All fields optional.
 */
@Parcelize
data class ConstructionPermit(
    @field:SerialValue("constructionType") val constructionType: String?,
    @field:SerialValue("hasObligationToConstruct") val hasObligationToConstruct: Boolean?,
    @field:SerialValue("totalBuildableGroundFloorSurface") val totalBuildableGroundFloorSurface: Int?,
    @field:SerialValue("isPermitObtained") val isPermitObtained: Boolean?,
    @field:SerialValue("isBreachingUrbanPlanningRegulation") val isBreachingUrbanPlanningRegulation: Boolean?,
    @field:SerialValue("hasPlotDivisionAuthorization") val hasPlotDivisionAuthorization: Boolean?,
    @field:SerialValue("floodZoneType") val floodZoneType: String?,
    @field:SerialValue("gScore") val gScore: String?,
    @field:SerialValue("pScore") val pScore: String?,
    @field:SerialValue("urbanPlanningInformation") val urbanPlanningInformation: String?,
    @field:SerialValue("hasPossiblePriorityPurchaseRight") val hasPossiblePriorityPurchaseRight: Boolean?,
    @field:SerialValue("floodZoneIconUrl") val floodZoneIconUrl: String?
) : Parcelable {

    /**
     * No-argument constructor with all fields null.
     */
    constructor() : this(
        constructionType = null,
        hasObligationToConstruct = null,
        totalBuildableGroundFloorSurface = null,
        isPermitObtained = null,
        isBreachingUrbanPlanningRegulation = null,
        hasPlotDivisionAuthorization = null,
        floodZoneType = null,
        gScore = null,
        pScore = null,
        urbanPlanningInformation = null,
        hasPossiblePriorityPurchaseRight = null,
        floodZoneIconUrl = null
    )
}
