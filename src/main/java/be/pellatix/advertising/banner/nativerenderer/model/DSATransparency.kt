package be.pellatix.advertising.banner.nativerenderer.model

import kotlinx.serialization.Serializable

/**
 * Contains the disclosure domain and an array of integers for the targeting parameters.
 */
@Serializable
data class DSATransparency(
    val domain: String,
    val dsaParams: ArrayList<Int>,
)
