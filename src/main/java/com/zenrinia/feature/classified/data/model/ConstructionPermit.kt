package com.zenrinia.feature.classified.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * ConstructionPermit DTO.
 * All fields optional.
 */
@Parcelize
data class ConstructionPermit(
    @field:SerializedName("constructionType") val constructionType: String?,
    @field:SerializedName("hasObligationToConstruct") val hasObligationToConstruct: Boolean?,
    @field:SerializedName("totalBuildableGroundFloorSurface") val totalBuildableGroundFloorSurface: Int?,
    @field:SerializedName("isPermitObtained") val isPermitObtained: Boolean?,
    @field:SerializedName("isBreachingUrbanPlanningRegulation") val isBreachingUrbanPlanningRegulation: Boolean?,
    @field:SerializedName("hasPlotDivisionAuthorization") val hasPlotDivisionAuthorization: Boolean?,
    @field:SerializedName("floodZoneType") val floodZoneType: String?,
    @field:SerializedName("gScore") val gScore: String?,
    @field:SerializedName("pScore") val pScore: String?,
    @field:SerializedName("urbanPlanningInformation") val urbanPlanningInformation: String?,
    @field:SerializedName("hasPossiblePriorityPurchaseRight") val hasPossiblePriorityPurchaseRight: Boolean?,
    @field:SerializedName("floodZoneIconUrl") val floodZoneIconUrl: String?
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
