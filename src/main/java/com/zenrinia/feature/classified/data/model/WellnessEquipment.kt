package com.zenrinia.feature.classified.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * Informations équipements bien-être
 */
@Parcelize
data class WellnessEquipment(
    /** Hammam */
    @SerializedName("hasHamman") val hasHamman: Boolean? = null,

    /**
     * Sauna
     */
    @SerializedName("hasSauna") val hasSauna: Boolean? = null,

    /**
     * Piscine
     */
    @SerializedName("hasSwimmingPool") val hasSwimmingPool: Boolean? = null,

    /**
     * Jacuzzi
     */
    @SerializedName("hasJacuzzi") val hasJacuzzi: Boolean? = null,

    /**
     * Salle de remise en forme
     */
    @SerializedName("hasFitnessRoom") val hasFitnessRoom: Boolean? = null,

    /**
     * Tennis
     */
    @SerializedName("hasTennisCourt") val hasTennisCourt: Boolean? = null

) : Parcelable
