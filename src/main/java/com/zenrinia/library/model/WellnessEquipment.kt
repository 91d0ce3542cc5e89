package com.zenrinia.library.model

import android.os.Parcelable
import json.JsonField
import kotlinx.parcelize.Parcelize

/**
 * Each flag is nullable, so null means the JSON gave no answer, which is distinct from false.
 * "hasHamman" keeps that spelling because it must match the JSON key.
 */
@Parcelize
data class WellnessEquipment(
    @JsonField("hasHamman") var hasHamman: Boolean? = null,
    @JsonField("hasSauna") var hasSauna: Boolean? = null,
    @JsonField("hasSwimmingPool") var hasSwimmingPool: Boolean? = null,
    @JsonField("hasJacuzzi") var hasJacuzzi: Boolean? = null,
    @JsonField("hasFitnessRoom") var hasFitnessRoom: Boolean? = null,
    @JsonField("hasTennisCourt") var hasTennisCourt: Boolean? = null
) : Parcelable
