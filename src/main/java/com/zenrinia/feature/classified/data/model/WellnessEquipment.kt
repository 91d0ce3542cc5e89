package com.zenrinia.feature.classified.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import unnamed.SerialValue

/**
 * Informations équipements bien-être
 */
@Parcelize
data class WellnessEquipment(
    /** Hammam */
    @SerialValue("hasHamman") val hasHamman: Boolean? = null,

    /**
     * Sauna
     */
    @SerialValue("hasSauna") val hasSauna: Boolean? = null,

    /**
     * Piscine
     */
    @SerialValue("hasSwimmingPool") val hasSwimmingPool: Boolean? = null,

    /**
     * Jacuzzi
     */
    @SerialValue("hasJacuzzi") val hasJacuzzi: Boolean? = null,

    /**
     * Salle de remise en forme
     */
    @SerialValue("hasFitnessRoom") val hasFitnessRoom: Boolean? = null,

    /**
     * Tennis
     */
    @SerialValue("hasTennisCourt") val hasTennisCourt: Boolean? = null

) : Parcelable
