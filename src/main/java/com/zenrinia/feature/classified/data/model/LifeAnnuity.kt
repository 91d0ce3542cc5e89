/*
 * Carries the figures of a life-annuity sale as parsed from JSON: three amounts as doubles, three
 * contract flags, a maximum-duration text and a nested Annuitants object, all nullable and
 * Parcelable for passing between components.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Wire keys match the property names here, isIndexed included, so renaming a property must keep
 * its SerializedName value.
 */
@Parcelize
data class LifeAnnuity(
    @SerializedName("estimatedPropertyValue") val estimatedPropertyValue: Double? = null,
    @SerializedName("lumpSum") val lumpSum: Double? = null,
    @SerializedName("monthlyAmount") val monthlyAmount: Double? = null,
    @SerializedName("isIndexed") val isIndexed:  Boolean? = null,
    @SerializedName("isJointAndSurvivorContract") val isJointAndSurvivorContract: Boolean? = null,
    @SerializedName("isBareOwnership") val isBareOwnership: Boolean? = null,
    @SerializedName("contractMaximumDurationDescription") val contractMaximumDurationDescription: String? = null,
    @SerializedName("annuitants") val annuitants: Annuitants? = null
): Parcelable
