/*
 * Describes a building's condition, construction year, annex, floor and facade counts and street
 * facade width, mapped from JSON by Gson; the Parcelize plugin generates its parcel code.
 */
package com.zenrinia.library.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Building(
    @SerializedName("condition")
    val condition: String? = null,
    @SerializedName("constructionYear")
    val constructionYear: Int? = null,
    @SerializedName("annexCount")
    val annexCount: Int? = null,
    @SerializedName("floorCount")
    val floorCount: Int? = null,
    @SerializedName("facadeCount")
    var facadeCount: Int? = null,
    @SerializedName("streetFacadeWidth")
    val streetFacadeWidth: Double? = null
) : Parcelable
