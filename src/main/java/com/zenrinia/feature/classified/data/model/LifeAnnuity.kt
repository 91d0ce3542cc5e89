package com.zenrinia.feature.classified.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.SerialValue

/**
 * The amounts are nullable doubles, so a missing amount stays null and is never read as zero. The
 * wire key isIndexed keeps its name unchanged, and the other keys match their property names.
 * Annuitants nests a further Parcelable object.
 */
@Parcelize
data class LifeAnnuity(
    @SerialValue("estimatedPropertyValue") val estimatedPropertyValue: Double? = null,
    @SerialValue("lumpSum") val lumpSum: Double? = null,
    @SerialValue("monthlyAmount") val monthlyAmount: Double? = null,
    @SerialValue("isIndexed") val isIndexed:  Boolean? = null,
    @SerialValue("isJointAndSurvivorContract") val isJointAndSurvivorContract: Boolean? = null,
    @SerialValue("isBareOwnership") val isBareOwnership: Boolean? = null,
    @SerialValue("contractMaximumDurationDescription") val contractMaximumDurationDescription: String? = null,
    @SerialValue("annuitants") val annuitants: Annuitants? = null
): Parcelable
