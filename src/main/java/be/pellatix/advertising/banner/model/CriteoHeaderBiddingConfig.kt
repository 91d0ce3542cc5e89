/*
 * Header-bidding placement settings, serializable with kotlinx.serialization and passable between
 * Android components as a Parcelable.
 */
package be.pellatix.advertising.banner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON missing these keys still decodes.
 */
@Parcelize
@Serializable
public data class CriteoHeaderBiddingConfig(
    public val placementIdAndroid: String? = null,
    /**
     * List of sizes for this placement.
     */
    public val sizes: List<Size> = emptyList(),
) : Parcelable
